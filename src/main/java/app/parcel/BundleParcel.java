/*
 * Wraps one Bundle as a Parcelable whose writing goes through ParcelWriter as a numbered field.
 */
package app.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import parcelutil.ParcelWriter;

/** Kind 0 of ParcelCreator. */
public final class BundleParcel implements Parcelable {
    public static final Parcelable.Creator<BundleParcel> CREATOR = new ParcelCreator(0);

    public Bundle bundle;

    public BundleParcel(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The bundle is passed under id 2, so changing that id changes the written form.
        ParcelWriter.writeObject(parcel, flags, 2, bundle);
    }
}
