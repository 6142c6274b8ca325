/*
 * Makes calls over an IBinder: the caller gets a parcel from obtainParcel, writes the arguments,
 * passes it to transact with a code, and reads the results from the reply.
 */
package binder;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** The client side of a binder interface: parcels carrying its token, and calls on the remote. */
public class BaseProxy {
   public final IBinder remote;
   public final String descriptor;

   public BaseProxy(IBinder remote, String descriptor) {
      this.remote = remote;
      this.descriptor = descriptor;
   }

   /** A parcel holding the interface token, for the caller to write the arguments after. */
   public Parcel obtainParcel() {
      Parcel data = Parcel.obtain();
      // The remote side checks this token before anything else, so it must come before every
      // argument.
      data.writeInterfaceToken(this.descriptor);
      return data;
   }

   /** Sends data (then recycled) and gives the reply, past the exception the remote wrote. */
   public Parcel transact(int code, Parcel data) throws RemoteException {
      Parcel reply = Parcel.obtain();
      try {
         // Flags 0 make a two-way call that waits for the reply; false means the remote handled no
         // such code.
         if (!this.remote.transact(code, data, reply, 0)) {
            throw new RemoteException("Transaction " + code + " was not answered");
         }

         // Rethrows an exception the remote wrote, e.g. a SecurityException; otherwise it moves
         // past the header to the results.
         reply.readException();
         return reply;
      } catch (RemoteException | RuntimeException e) {
         // On failure the reply is freed here; on success the caller owns it and must recycle it.
         reply.recycle();
         throw e;
      } finally {
         // data is recycled on every path, so callers must not touch it after this call.
         data.recycle();
      }
   }
}
