// Stands in for the billing library's builder of y1_2.
package com.google.android.gms.internal.play_billing;

public final class x1_2 extends o0_2 {
   x1_2() {
      super(new y1_2(), message -> ((y1_2)message).copy());
   }

   public void d(boolean flag) {
      c();
      ((y1_2)this.Y).flag = flag;
   }

   /** Clears the duration. */
   public void e() {
      c();
      ((y1_2)this.Y).durationMillis = 0;
   }
}
