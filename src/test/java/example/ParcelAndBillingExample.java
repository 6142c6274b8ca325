/*
 * Round-trips a VersionInfo through a Parcel and prints its fields. It then binds a billing
 * connection to a local service that supports every probed level up to 9, and prints the setup
 * outcome along with the client's in-app level.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;

import billing.BillingClientCore;
import billing.BillingConnection;
import billingservice.LocalBillingService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import version.VersionInfo;

/** The README's example, with Robolectric as its phone; its name keeps it out of the test run. */
@RunWith(RobolectricTestRunner.class)
public class ParcelAndBillingExample {
   @Test
   public void run() {
      Parcel parcel = Parcel.obtain();
      parcel.writeParcelable(new VersionInfo("2.4.1", 24, 1, true, false), 0);
      // Rewinds to the start of the written data; without this the read would begin past the end
      // of what was written.
      parcel.setDataPosition(0);
      VersionInfo back = parcel.readParcelable(VersionInfo.class.getClassLoader(), VersionInfo.class);
      System.out.println("VersionInfo back: " + back.text + " " + back.firstNumber + "." + back.secondNumber
            + " flags " + back.firstFlag + "/" + back.secondFlag);

      Application app = RuntimeEnvironment.getApplication();
      ComponentName service = new ComponentName("store", "BillingService");
      // Both product types are supported at levels 3 to 9, so setup is expected to succeed.
      shadowOf(app).setComponentNameAndServiceForBindService(service, new LocalBillingService(9, 9));
      BillingClientCore client = new BillingClientCore(app);
      client.setState(1);
      app.bindService(new Intent().setComponent(service), new BillingConnection(client, outcome ->
            System.out.println("Billing setup: code " + outcome.responseCode + ", in-app level " + client.inAppApiLevel)),
            Context.BIND_AUTO_CREATE);
      // The bound service's connection callback runs only when the main looper idles; without this
      // call nothing would print.
      shadowOf(Looper.getMainLooper()).idle();
   }
}
