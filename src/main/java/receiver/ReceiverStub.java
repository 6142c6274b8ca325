/*
 * Base binder for receivers in this process. The constructor attaches it under DESCRIPTOR, and
 * onTransact decodes the proxy's one transaction code into a call to the subclass's send. Every
 * other code is left to Binder.
 */
package receiver;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The binder a receiver extends: its send transaction arrives here and is handed to send.
 */
public abstract class ReceiverStub extends Binder implements ReceiverInterface {
    /**
     * The lowest code open to user transactions; the proxy sends this same constant.
     */
    public static final int TRANSACTION_CODE = IBinder.FIRST_CALL_TRANSACTION;

    public ReceiverStub() {
        // After this, queryLocalInterface(DESCRIPTOR) returns this object, so a binder read in the
        // same process can resolve to the stub itself.
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != TRANSACTION_CODE) {
            // Codes other than send, such as the framework's own queries, keep Binder's default
            // handling.
            return super.onTransact(code, data, reply, flags);
        }
        // Throws unless the parcel starts with the DESCRIPTOR token that ReceiverProxy writes
        // first.
        data.enforceInterface(DESCRIPTOR);
        int resultCode = data.readInt();
        // Reads in the proxy's write order: the int code, then the typed Bundle, which is null
        // when the sender passed null.
        send(resultCode, data.readTypedObject(Bundle.CREATOR));
        // True reports the call as handled; no reply is written because the proxy sends one-way.
        return true;
    }
}
