/*
 * Binds a billing client to the billing service. When the service connects, the binder is wrapped
 * in a proxy and stored on the shared client under its lock, then a support task runs with this
 * connection so it can report back. Disconnection clears the stored proxy. Setup results reach the
 * caller's listener through notifySetupFinished, and setupDuration counts from this object's
 * creation.
 */
package billing;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.SystemClock;
import java.util.Arrays;
import java.util.function.Consumer;

import com.google.android.gms.internal.play_billing.FailureReason;
import com.google.android.gms.internal.play_billing.InAppBillingServiceProxy;
import compat.BillingSupportTask;

/** The connection to the billing service; probes the service once it connects. */
public final class BillingConnection implements ServiceConnection {
   public final BillingClientCore client;
   /** Hears the outcome of each setup. */
   public final Consumer<BillingOutcome> listener;
   /** SystemClock.elapsedRealtime() when the connection began (its creation), or null when not recorded. */
   public Long connectionStartMillis;

   public BillingConnection(BillingClientCore client, Consumer<BillingOutcome> listener) {
      this.client = client;
      this.listener = listener;
      // Recorded at construction; elapsedRealtime keeps counting through deep sleep and never goes
      // backwards, so the difference is never negative.
      this.connectionStartMillis = SystemClock.elapsedRealtime();
   }

   @Override
   public void onServiceConnected(ComponentName name, IBinder binder) {
      synchronized(this.client.lock) {
         // Stored before the task starts, so anything the task reads from client.service is this
         // proxy.
         this.client.service = new InAppBillingServiceProxy(binder);
      }

      // call() is invoked directly here, not handed to an executor.
      new BillingSupportTask(4, this).call();
   }

   @Override
   public void onServiceDisconnected(ComponentName name) {
      synchronized(this.client.lock) {
         // Only the proxy is dropped; state is left as it was.
         this.client.service = null;
      }
   }

   public void notifySetupFinished(BillingOutcome outcome) {
      this.listener.accept(outcome);
   }

   public void logSetupFailure(BillingOutcome outcome, FailureReason reason, String details, boolean wasConnecting) {
      this.client.billingLogger.log(Arrays.asList(outcome, reason, details, wasConnecting));
   }

   /** Milliseconds since the connection began, or null when no start was recorded. */
   public Long setupDuration(boolean wasConnecting) {
      Long start = this.connectionStartMillis;
      // Example: a start of 5000 and a current time of 5350 give 350 ms.
      return start == null ? null : SystemClock.elapsedRealtime() - start;
   }
}
