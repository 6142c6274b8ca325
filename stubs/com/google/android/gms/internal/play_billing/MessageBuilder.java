// Stands in for the billing library's builder of its logged messages.
package com.google.android.gms.internal.play_billing;

import java.util.function.UnaryOperator;

public class MessageBuilder {
   /** The message being built. */
   public Object instance;
   private final UnaryOperator<Object> copier;
   private boolean handedOut;

   public MessageBuilder(Object message, UnaryOperator<Object> copier) {
      this.instance = message;
      this.copier = copier;
   }

   /** Makes instance safe to change: once build() has handed it out, the builder goes on with a copy. */
   public final void copyOnWrite() {
      if (this.handedOut) {
         this.instance = this.copier.apply(this.instance);
         this.handedOut = false;
      }
   }

   /** Gives the message built so far. */
   public final Object build() {
      this.handedOut = true;
      return this.instance;
   }
}
