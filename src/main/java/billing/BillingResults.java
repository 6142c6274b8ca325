/*
 * Prebuilt outcomes that are shared, so reporting one needs no new object.
 */
package billing;

/** The outcomes the setup probe reports. */
public final class BillingResults {
   /**
    * Its code, 0, is the value that BillingClientCore.applyResponseCode maps to the connected
    * state 2.
    */
   public static final BillingOutcome OK = new BillingOutcome(0, "");
   public static final BillingOutcome SERVICE_DISCONNECTED = new BillingOutcome(-1, "Billing service disconnected.");
   public static final BillingOutcome SERVICE_UNAVAILABLE = new BillingOutcome(2, "Billing service unavailable.");
   public static final BillingOutcome BILLING_UNAVAILABLE = new BillingOutcome(3, "Billing API version is not supported.");

   private BillingResults() {
   }
}
