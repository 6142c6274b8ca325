// Stands in for the billing library's message of a setup's success.
package com.google.android.gms.internal.play_billing;

public final class SetupSuccessEvent {
   public ResponseStatus status;
   public long durationMillis;

   public static MessageBuilder newBuilder() {
      return new MessageBuilder(new SetupSuccessEvent(), message -> {
         SetupSuccessEvent from = (SetupSuccessEvent)message;
         SetupSuccessEvent copy = new SetupSuccessEvent();
         copy.status = from.status;
         copy.durationMillis = from.durationMillis;
         return copy;
      });
   }

   public static void setStatus(SetupSuccessEvent message, ResponseStatus status) {
      message.status = status;
   }

   public static void setDurationMillis(SetupSuccessEvent message, long durationMillis) {
      message.durationMillis = durationMillis;
   }
}
