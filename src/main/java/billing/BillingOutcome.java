/*
 * An immutable pair of a response code and a debug message, handed to setup listeners and logs.
 */
package billing;

/** The result a billing call reports: a response code and a message for developers. */
public final class BillingOutcome {
   public final int responseCode;
   public final String debugMessage;

   public BillingOutcome(int responseCode, String debugMessage) {
      this.responseCode = responseCode;
      this.debugMessage = debugMessage;
   }
}
