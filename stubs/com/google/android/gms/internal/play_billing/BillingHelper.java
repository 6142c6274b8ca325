// Stands in for the billing library's logging helper.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.util.Log;

public final class BillingHelper {
   private BillingHelper() {
   }

   public static void logVerbose(String tag, String message) {
      Log.v(tag, message);
   }

   public static void logWarn(String tag, String message) {
      Log.w(tag, message);
   }

   public static void logWarn(String tag, String message, Throwable error) {
      Log.w(tag, message, error);
   }

   /** Puts the client's fields into the extras of a service call. */
   public static void putClientInfo(String featureConfig, Bundle extras, String clientVersion, String clientSessionId) {
      extras.putString("featureConfig", featureConfig);
      extras.putString("clientVersion", clientVersion);
      extras.putString("clientSessionId", clientSessionId);
   }
}
