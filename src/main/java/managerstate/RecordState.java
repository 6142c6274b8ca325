/*
 * Holds one string of saved state, which its constructor restores from a Parcel.
 */
package managerstate;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

/**
 * One String of the manager's saved state; it reads itself.
 */
public class RecordState implements Parcelable {
    public static final Parcelable.Creator<RecordState> CREATOR = new ParcelCreator(16);

    public String value;

    public RecordState(Parcel parcel) {
        // A null value survives the round trip, since writeString and readString both handle null.
        value = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(value);
    }
}
