// Stands in for the store's billing service, which is not rebuilt: it answers which API levels it
// supports for each product type, and holds no purchases.
package billingservice;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.play_billing.InAppBillingServiceProxy;

public class LocalBillingService extends Binder {
   private final int subscriptionsLevel;
   private final int inAppLevel;

   /** The highest API levels supported for subscriptions ("subs") and one-time products ("inapp"). */
   public LocalBillingService(int subscriptionsLevel, int inAppLevel) {
      this.subscriptionsLevel = subscriptionsLevel;
      this.inAppLevel = inAppLevel;
   }

   /** Transaction 1 reads the level, package name and product type; it answers 0 where supported, else 3. */
   @Override
   protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      if (code != 1) {
         return super.onTransact(code, data, reply, flags);
      }

      data.enforceInterface(InAppBillingServiceProxy.DESCRIPTOR);
      int level = data.readInt();
      data.readString();
      String type = data.readString();
      int highest = "subs".equals(type) ? this.subscriptionsLevel : "inapp".equals(type) ? this.inAppLevel : 0;
      reply.writeNoException();
      reply.writeInt(level >= 3 && level <= highest ? 0 : 3);
      return true;
   }
}
