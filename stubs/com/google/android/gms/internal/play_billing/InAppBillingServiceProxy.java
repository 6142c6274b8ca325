// Stands in for the billing library's binder proxy of the store's billing service.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.BaseProxy;

public class InAppBillingServiceProxy extends BaseProxy implements IInAppBillingService {
   public static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";
   /** The support probe that also carries extras; transaction 1 is the one without. */
   public static final int TRANSACTION_SUPPORTED_WITH_EXTRAS = 10;

   public InAppBillingServiceProxy(IBinder remote) {
      super(remote, DESCRIPTOR);
   }

   @Override
   public int isBillingSupportedExtraParams(int level, String packageName, String type, Bundle extras) throws RemoteException {
      Parcel data = obtainParcel();
      data.writeInt(level);
      data.writeString(packageName);
      data.writeString(type);
      data.writeBundle(extras);
      Parcel reply = transact(TRANSACTION_SUPPORTED_WITH_EXTRAS, data);
      int responseCode = reply.readInt();
      reply.recycle();
      return responseCode;
   }
}
