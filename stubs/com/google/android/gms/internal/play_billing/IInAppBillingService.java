// Stands in for the billing library's interface of the store's billing service.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.os.RemoteException;

public interface IInAppBillingService {
   /** The service's answer (0 supported, else a failure code) for an API level and product type. */
   int isBillingSupportedExtraParams(int level, String packageName, String type, Bundle extras) throws RemoteException;
}
