/*
 * Wraps any Parcelable; the constructor reads back exactly what writeToParcel wrote.
 */
package holders;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

/**
 * Holds one Parcelable, written with its class name so it reads itself back.
 */
public class ParcelHolder implements Parcelable {
    public static final Parcelable.Creator<ParcelHolder> CREATOR = new ParcelCreator(9);

    public Parcelable payload;

    public ParcelHolder(Parcel parcel) {
        // The class is loaded with ParcelHolder's loader, so the payload type must be visible to
        // that loader or reading throws BadParcelableException.
        payload = parcel.readParcelable(ParcelHolder.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A null payload is written as a null class name and reads back as null.
        parcel.writeParcelable(payload, flags);
    }
}
