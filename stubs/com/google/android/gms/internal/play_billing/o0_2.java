// Stands in for the billing library's builder of its logged messages.
package com.google.android.gms.internal.play_billing;

import java.util.function.UnaryOperator;

public class o0_2 {
   /** The message being built. */
   public Object Y;
   private final UnaryOperator<Object> copier;
   private boolean handedOut;

   public o0_2(Object message, UnaryOperator<Object> copier) {
      this.Y = message;
      this.copier = copier;
   }

   /** Makes Y safe to change: once a() has handed it out, the builder goes on with a copy. */
   public final void c() {
      if (this.handedOut) {
         this.Y = this.copier.apply(this.Y);
         this.handedOut = false;
      }
   }

   /** Gives the message built so far. */
   public final Object a() {
      this.handedOut = true;
      return this.Y;
   }
}
