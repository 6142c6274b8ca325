/*
 * Turns a send call into a one-way binder transaction on remote. It writes the interface token,
 * the code and the bundle in the order ReceiverStub.onTransact reads them back.
 */
package receiver;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Sends to a receiver in another process through its binder, one way.
 */
public class ReceiverProxy implements ReceiverInterface {
    /**
     * Must be set before send is called, because send dereferences it.
     */
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void send(int code, Bundle data) throws RemoteException {
        // A pooled parcel; the finally block gives it back even when transact throws.
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInterfaceToken(DESCRIPTOR);
            parcel.writeInt(code);
            // Writes a presence int before the bundle, so a null bundle travels and the stub reads
            // it back as null.
            parcel.writeTypedObject(data, 0);
            // FLAG_ONEWAY returns without waiting for the other side, which is why no reply parcel
            // is passed.
            remote.transact(ReceiverStub.TRANSACTION_CODE, parcel, null, IBinder.FLAG_ONEWAY);
        } finally {
            parcel.recycle();
        }
    }
}
