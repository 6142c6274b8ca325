// Stands in for the billing library's logging helper.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.util.Log;

public final class u_2 {
   private u_2() {
   }

   public static void g(String tag, String message) {
      Log.v(tag, message);
   }

   public static void h(String tag, String message) {
      Log.w(tag, message);
   }

   public static void i(String tag, String message, Throwable error) {
      Log.w(tag, message, error);
   }

   /** Puts the client's fields into the extras of a service call. */
   public static void b(String featureConfig, Bundle extras, String clientVersion, String clientSessionId) {
      extras.putString("featureConfig", featureConfig);
      extras.putString("clientVersion", clientVersion);
      extras.putString("clientSessionId", clientSessionId);
   }
}
