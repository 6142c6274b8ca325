// Stands in for AndroidX versionedparcelable's ParcelImpl: here it carries one Bundle.
package androidx.versionedparcelable;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

public class ParcelImpl implements Parcelable {
    public static final Parcelable.Creator<ParcelImpl> CREATOR = new ParcelCreator(10);

    public Bundle bundle;

    public ParcelImpl(Parcel parcel) {
        // The AndroidX ParcelImpl reads a VersionedParcelable through a VersionedParcelParcel
        // here, not a Bundle.
        bundle = parcel.readBundle(ParcelImpl.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeBundle(bundle);
    }
}
