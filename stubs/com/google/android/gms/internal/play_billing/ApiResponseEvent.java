// Stands in for the billing library's message of an API response event.
package com.google.android.gms.internal.play_billing;

public final class ApiResponseEvent {
   public int eventType;
   public ConnectionDetails details;

   public static MessageBuilder newBuilder() {
      return new MessageBuilder(new ApiResponseEvent(), message -> {
         ApiResponseEvent from = (ApiResponseEvent)message;
         ApiResponseEvent copy = new ApiResponseEvent();
         copy.eventType = from.eventType;
         copy.details = from.details;
         return copy;
      });
   }

   public static void setEventType(ApiResponseEvent message, int eventType) {
      message.eventType = eventType;
   }

   public static void setDetails(ApiResponseEvent message, ConnectionDetails details) {
      message.details = details;
   }
}
