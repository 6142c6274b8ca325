// Stands in for the billing library's message of a connection's details.
package com.google.android.gms.internal.play_billing;

public final class y1_2 {
   public boolean flag;
   public long durationMillis;

   public static x1_2 r() {
      return new x1_2();
   }

   public static void p(y1_2 message, long durationMillis) {
      message.durationMillis = durationMillis;
   }

   y1_2 copy() {
      y1_2 copy = new y1_2();
      copy.flag = this.flag;
      copy.durationMillis = this.durationMillis;
      return copy;
   }
}
