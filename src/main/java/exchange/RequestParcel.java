/*
 * A Parcelable wrapper around one Bundle, written and read as a single bundle with nothing else in
 * the parcel for it.
 */
package exchange;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A request's data, one bundle.
 */
public final class RequestParcel implements Parcelable {
    public static final Parcelable.Creator<RequestParcel> CREATOR = new Parcelable.Creator<RequestParcel>() {
        @Override
        public RequestParcel createFromParcel(Parcel parcel) {
            // Reads exactly what writeToParcel wrote; a null bundle is written as a -1 length and
            // comes back as null.
            return new RequestParcel(parcel.readBundle());
        }

        @Override
        public RequestParcel[] newArray(int size) {
            // Returns an array of nulls for the platform to fill.
            return new RequestParcel[size];
        }
    };

    public final Bundle bundle;

    public RequestParcel(Bundle bundle) {
        this.bundle = bundle;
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
