// Stands in for the billing library's message of an API response event.
package com.google.android.gms.internal.play_billing;

public final class b1_2 {
   public int eventType;
   public y1_2 details;

   public static o0_2 t() {
      return new o0_2(new b1_2(), message -> {
         b1_2 from = (b1_2)message;
         b1_2 copy = new b1_2();
         copy.eventType = from.eventType;
         copy.details = from.details;
         return copy;
      });
   }

   public static void s(b1_2 message, int eventType) {
      message.eventType = eventType;
   }

   public static void r(b1_2 message, y1_2 details) {
      message.details = details;
   }
}
