// Stands in for the billing library's message of a setup's success.
package com.google.android.gms.internal.play_billing;

public final class v1_2 {
   public e1_2 status;
   public long durationMillis;

   public static o0_2 p() {
      return new o0_2(new v1_2(), message -> {
         v1_2 from = (v1_2)message;
         v1_2 copy = new v1_2();
         copy.status = from.status;
         copy.durationMillis = from.durationMillis;
         return copy;
      });
   }

   public static void n(v1_2 message, e1_2 status) {
      message.status = status;
   }

   public static void o(v1_2 message, long durationMillis) {
      message.durationMillis = durationMillis;
   }
}
