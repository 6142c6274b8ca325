/*
 * Parcels a receiver as nothing but its binder. Creator kind 25 rebuilds the receiver from that
 * binder, and a missing receiver travels as a null binder.
 */
package receiver;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

/**
 * Carries a receiver as its binder; null when there is none.
 */
public class ReceiverParcel implements Parcelable {
    /**
     * Reading is left to the shared creator for kind 25, so it must expect exactly the single
     * binder that writeToParcel writes.
     */
    public static final Parcelable.Creator<ReceiverParcel> CREATOR = new ParcelCreator(25);

    public ReceiverInterface receiver;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A null receiver writes a null binder rather than skipping the write, so the reader
        // always finds one binder entry.
        parcel.writeStrongBinder(receiver == null ? null : receiver.asBinder());
    }
}
