/*
 * The response-side holder of one Bundle, which writes nothing but that bundle and reads it
 * straight back.
 */
package exchange;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A response's data, one bundle.
 */
public final class ResponseParcel implements Parcelable {
    public static final Parcelable.Creator<ResponseParcel> CREATOR = new Parcelable.Creator<ResponseParcel>() {
        @Override
        public ResponseParcel createFromParcel(Parcel parcel) {
            // Mirrors writeToParcel one for one, so adding a field means adding a read here in the
            // same place.
            return new ResponseParcel(parcel.readBundle());
        }

        @Override
        public ResponseParcel[] newArray(int size) {
            return new ResponseParcel[size];
        }
    };

    public final Bundle bundle;

    public ResponseParcel(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A null bundle is written as a -1 length, which readBundle turns back into null.
        parcel.writeBundle(bundle);
    }
}
