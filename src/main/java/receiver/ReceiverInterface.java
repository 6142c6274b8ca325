/*
 * Declares the single send call, which the local stub and the binder proxy both implement.
 */
package receiver;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Receives a result code and its data, in this process or through a binder.
 */
public interface ReceiverInterface extends IInterface {
    /**
     * Both the interface token the proxy writes and the key the stub attaches itself under.
     */
    String DESCRIPTOR = "receiver.ReceiverInterface";

    void send(int code, Bundle data) throws RemoteException;
}
