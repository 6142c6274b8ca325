// Stands in for the billing library's builder of ConnectionDetails.
package com.google.android.gms.internal.play_billing;

public final class ConnectionDetailsBuilder extends MessageBuilder {
   ConnectionDetailsBuilder() {
      super(new ConnectionDetails(), message -> ((ConnectionDetails)message).copy());
   }

   public void setFlag(boolean flag) {
      copyOnWrite();
      ((ConnectionDetails)this.instance).flag = flag;
   }

   /** Clears the duration. */
   public void clearDurationMillis() {
      copyOnWrite();
      ((ConnectionDetails)this.instance).durationMillis = 0;
   }
}
