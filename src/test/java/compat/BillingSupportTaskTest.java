/*
 * Binds a BillingConnection to a fake billing binder through Robolectric's bindService, runs the
 * main looper so the connection callback fires, and then checks three things: the outcomes its
 * listener heard, the client's support flags and state, and the last event in the client's billing
 * log. Each binder answers the support probe in its own way: levels it supports, a thrown remote
 * failure, an exception written into the reply, or a plain runtime exception. The same
 * BillingSupportTask class is also called directly with other first arguments to read an SDK
 * version, a file's text, a runnable and a signals source.
 */
package compat;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import org.robolectric.RuntimeEnvironment;
import billing.*;
import billingservice.LocalBillingService;
import com.google.android.gms.internal.play_billing.ApiResponseEvent;
import com.google.android.gms.internal.play_billing.FailureReason;
import com.google.android.gms.internal.play_billing.SetupSuccessEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import sdk.SdkModule;

@RunWith(RobolectricTestRunner.class)
public class BillingSupportTaskTest {
   private final Application app = RuntimeEnvironment.getApplication();
   /**
    * Gets every outcome the connection reports, in order. It is never cleared within a test, so a
    * second bind's outcome is read at index 1, a third's at index 2.
    */
   private final List<BillingOutcome> heard = new ArrayList<>();
   /**
    * Always the client from the latest bind; lastEvent reads this client's log.
    */
   private BillingClientCore client;

   /** Binds a new client, in the given state, to the binder through Context.bindService. */
   private BillingClientCore bind(IBinder binder, int state) {
      client = new BillingClientCore(app);
      client.state = state;
      ComponentName name = new ComponentName("store", "BillingService");
      // Robolectric hands this binder to any bindService call whose intent names the same
      // component.
      shadowOf(app).setComponentNameAndServiceForBindService(name, binder);
      app.bindService(new Intent().setComponent(name), new BillingConnection(client, heard::add), Context.BIND_AUTO_CREATE);
      // Robolectric delivers onServiceConnected through the main looper, so without idling here
      // nothing would be heard and the client would keep its starting state.
      shadowOf(Looper.getMainLooper()).idle();
      return client;
   }

   /**
    * Throws if nothing was logged. Events are of mixed types, such as event objects and plain
    * lists, so each caller casts to the kind it expects.
    */
   private Object lastEvent() {
      return client.billingLogger.events.get(client.billingLogger.events.size() - 1);
   }

   @Test
   public void connectedServiceIsProbed() {
      // Levels 9 and 9 make the stub answer 0 for every probe from 3 to 9 on both product types,
      // so all flags hold, the in-app level reads 9, and state goes from 1 to 2.
      bind(new LocalBillingService(9, 9), 1);
      assertEquals(Arrays.asList(BillingResults.OK), heard);
      assertTrue(client.subscriptionsSupported && client.subscriptionsUpdateSupported && client.oneTimeProductsSupported);
      assertEquals(9, client.inAppApiLevel);
      assertEquals(2, client.state);
      assertEquals(6, ((ApiResponseEvent)lastEvent()).eventType);
   }

   @Test
   public void supportFollowsTheServiceAnswers() {
      // Subscriptions are supported only up to level 4, so the plain subscription flag holds but
      // the update flag, which needs a higher level, does not. Setup still succeeds from state 0
      // and logs code 0.
      bind(new LocalBillingService(4, 9), 0);
      assertTrue(client.subscriptionsSupported);
      assertFalse(client.subscriptionsUpdateSupported);
      assertEquals(0, ((SetupSuccessEvent)lastEvent()).status.responseCode);
      // An in-app top level of 2 is below the stub's floor of 3, so every in-app probe answers 3.
      // Setup fails with BILLING_UNAVAILABLE, the state drops from 1 to 0, and the logged list
      // carries the one-time-product failure reason, null and true.
      bind(new LocalBillingService(9, 2), 1);
      assertEquals(BillingResults.BILLING_UNAVAILABLE, heard.get(1));
      assertEquals(0, client.state);
      assertEquals(Arrays.asList(BillingResults.BILLING_UNAVAILABLE, FailureReason.ONE_TIME_PRODUCT_NOT_SUPPORTED, null, true), lastEvent());
   }

   @Test
   public void serviceFailuresAreReported() {
      // A binder that throws DeadObjectException must be reported as SERVICE_DISCONNECTED, and it
      // resets the state from 2 to 0.
      bind(new Binder() {
         @Override
         protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws DeadObjectException {
            throw new DeadObjectException();
         }
      }, 2);
      assertEquals(BillingResults.SERVICE_DISCONNECTED, heard.get(0));
      assertEquals(0, client.state);
      bind(new Binder() {
         @Override
         protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // The exception is written into the reply, so the caller's readException rethrows it
            // as a SecurityException. That must give SERVICE_UNAVAILABLE with the
            // security-exception failure reason.
            reply.writeException(new SecurityException("denied"));
            return true;
         }
      }, 2);
      assertEquals(BillingResults.SERVICE_UNAVAILABLE, heard.get(1));
      assertEquals(FailureReason.IS_BILLING_SUPPORTED_SECURITY_EXCEPTION, ((List<?>)lastEvent()).get(1));
      bind(new Binder() {
         @Override
         protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // Any other runtime exception gives SERVICE_UNAVAILABLE. The logged list holds the
            // service-call failure reason, the exception's toString text and false.
            throw new IllegalStateException("broken");
         }
      }, 2);
      assertEquals(BillingResults.SERVICE_UNAVAILABLE, heard.get(2));
      assertEquals(Arrays.asList(BillingResults.SERVICE_UNAVAILABLE, FailureReason.IS_BILLING_SUPPORTED_SERVICE_CALL_EXCEPTION,
            "java.lang.IllegalStateException: broken", false), lastEvent());
      assertEquals(0, client.state);
   }

   @Test
   public void missingServiceOrClosedClient() {
      // This local client hides the field, so its log is read directly rather than through
      // lastEvent. No service is bound, so calling the task with 4 finds none, reports
      // SERVICE_DISCONNECTED, drops the state from 2 to 0 and logs SERVICE_RESET_TO_NULL.
      BillingClientCore client = new BillingClientCore(app);
      client.state = 2;
      BillingConnection connection = new BillingConnection(client, heard::add);
      new BillingSupportTask(4, connection).call();
      assertEquals(Arrays.asList(BillingResults.SERVICE_DISCONNECTED), heard);
      assertEquals(0, client.state);
      assertTrue(client.billingLogger.events.contains(Arrays.asList(FailureReason.SERVICE_RESET_TO_NULL, BillingResults.SERVICE_DISCONNECTED)));
      // With state 3, a later connection must be ignored: nothing new is heard and the state stays
      // 3.
      client.state = 3;
      connection.onServiceConnected(null, new LocalBillingService(9, 9));
      assertEquals(1, heard.size());
      assertEquals(3, client.state);
   }

   @Test
   public void versionsByName() {
      // First arguments 0 and 7 both look up the version of the named SDK. A name with no known
      // version gives null rather than an exception.
      assertEquals("2.4.1", new BillingSupportTask(0, new SdkComponent("test-sdk")).call());
      assertEquals("2.4.1", new BillingSupportTask(7, new SdkModule("test-sdk")).call());
      assertNull(new BillingSupportTask(7, new SdkModule("absent-sdk")).call());
   }

   @Test
   public void uriTextRunnableAndSignals() throws Exception {
      // With 1 the task reads a file URI's whole text, and gives null instead of throwing once the
      // file is gone. With 2 it runs the runnable and returns null. With 3 it returns the signals
      // source's string unchanged.
      File file = File.createTempFile("adtext", ".txt");
      Files.writeString(file.toPath(), "ad text\n");
      assertEquals("ad text\n", new BillingSupportTask(1, Uri.fromFile(file)).call());
      file.delete();
      assertNull(new BillingSupportTask(1, Uri.fromFile(file)).call());
      boolean[] ran = {false};
      assertNull(new BillingSupportTask(2, (Runnable)() -> ran[0] = true).call());
      assertTrue(ran[0]);
      assertEquals("{\"visible\":true}", new BillingSupportTask(3, (signals.ViewSignalsSource)() -> "{\"visible\":true}").call());
   }
}
