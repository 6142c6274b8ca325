// Stands in for the billing library's message of a response status.
package com.google.android.gms.internal.play_billing;

public final class e1_2 {
   public int responseCode;

   public static o0_2 s() {
      return new o0_2(new e1_2(), message -> {
         e1_2 copy = new e1_2();
         copy.responseCode = ((e1_2)message).responseCode;
         return copy;
      });
   }

   public static void r(e1_2 message, int responseCode) {
      message.responseCode = responseCode;
   }
}
