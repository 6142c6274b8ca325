/*
 * Sends error messages to the Android log, always under one shared tag.
 */
package adlog;

import android.util.Log;

public final class AdLogger {
   public static final String TAG = "Ads";

   private AdLogger() {
   }

   public static void logError(String message) {
      Log.e(TAG, message);
   }
}
