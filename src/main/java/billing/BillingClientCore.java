/*
 * Holds the mutable state of one billing client: its connection state, the bound service proxy and
 * the feature flags learned when the service is probed. The service connection and its tasks
 * update it through setState and the static apply helpers, and each state change is appended to
 * billingLogger. The service field is read and written under lock, while state is volatile so
 * other threads see a change without taking the lock.
 */
package billing;

import android.content.Context;
import java.util.Arrays;

import com.google.android.gms.internal.play_billing.ApiResponseEvent;
import com.google.android.gms.internal.play_billing.FailureReason;
import com.google.android.gms.internal.play_billing.IInAppBillingService;

/** The state of one billing client, shared with the tasks that work for it. */
public final class BillingClientCore {
   /**
    * The only monitor here; BillingConnection takes it when it sets or clears service.
    */
   public final Object lock = new Object();
   public final Context context;
   public final BillingLogger billingLogger = new BillingLogger();
   /** 0 disconnected, 1 connecting, 2 connected, 3 closed. */
   public volatile int state;
   public String featureConfig;
   public String clientVersion;
   public String clientSessionId;
   /** The bound service, or null; guarded by lock. */
   public IInAppBillingService service;
   public boolean subscriptionsSupported;
   public boolean subscriptionsUpdateSupported;
   public boolean oneTimeProductsSupported;
   /** The highest API level the service supports for one-time products, or 0. */
   public int inAppApiLevel;

   public BillingClientCore(Context context) {
      this.context = context;
   }

   public void setState(int state) {
      this.state = state;
      // Each change appends a two-element list, e.g. [state, 2] after connecting, so the log keeps
      // every transition in order.
      this.billingLogger.log(Arrays.asList("state", state));
   }

   public void logConnectionFailure(FailureReason reason, BillingOutcome outcome) {
      this.billingLogger.log(Arrays.asList(reason, outcome));
   }

   public void logApiResponse(ApiResponseEvent event) {
      this.billingLogger.log(event);
   }

   /** One-time products are supported from API level 3. */
   public static void applyInAppApiLevel(BillingClientCore client, int level) {
      // Level 2 gives false, while 3 or more gives true; inAppApiLevel itself is not touched here.
      client.oneTimeProductsSupported = level >= 3;
   }

   /** The client is connected (2) when the probe's last answer is 0, else disconnected (0). */
   public static void applyResponseCode(BillingClientCore client, int code) {
      // Code 0 yields state 2, and any other code, e.g. 3, yields state 0; no other state is set
      // here.
      client.setState(code == 0 ? 2 : 0);
   }
}
