/*
 * A status reduced to one int code. It has its own creator, which reads back exactly the single
 * int that writeToParcel writes.
 */
package status;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A status, its int code.
 */
public final class StatusParcel implements Parcelable {
    public static final Parcelable.Creator<StatusParcel> CREATOR = new Parcelable.Creator<StatusParcel>() {
        @Override
        public StatusParcel createFromParcel(Parcel parcel) {
            // Reads one int to mirror writeToParcel. Reading more or less would shift every value
            // that follows in the parcel.
            return new StatusParcel(parcel.readInt());
        }

        @Override
        public StatusParcel[] newArray(int size) {
            return new StatusParcel[size];
        }
    };

    public final int code;

    public StatusParcel(int code) {
        this.code = code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(code);
    }
}
