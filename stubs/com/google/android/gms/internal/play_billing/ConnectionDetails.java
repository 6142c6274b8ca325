// Stands in for the billing library's message of a connection's details.
package com.google.android.gms.internal.play_billing;

public final class ConnectionDetails {
   public boolean flag;
   public long durationMillis;

   public static ConnectionDetailsBuilder newBuilder() {
      return new ConnectionDetailsBuilder();
   }

   public static void setDurationMillis(ConnectionDetails message, long durationMillis) {
      message.durationMillis = durationMillis;
   }

   ConnectionDetails copy() {
      ConnectionDetails copy = new ConnectionDetails();
      copy.flag = this.flag;
      copy.durationMillis = this.durationMillis;
      return copy;
   }
}
