// Stands in for the billing library's message of a response status.
package com.google.android.gms.internal.play_billing;

public final class ResponseStatus {
   public int responseCode;

   public static MessageBuilder newBuilder() {
      return new MessageBuilder(new ResponseStatus(), message -> {
         ResponseStatus copy = new ResponseStatus();
         copy.responseCode = ((ResponseStatus)message).responseCode;
         return copy;
      });
   }

   public static void setResponseCode(ResponseStatus message, int responseCode) {
      message.responseCode = responseCode;
   }
}
