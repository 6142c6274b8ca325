/*
 * A Parcelable that wraps a single boolean, written as a numbered field.
 */
package options;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;
import parcelutil.ParcelWriter;

/** Kind 6 of ParcelCreator. */
public final class BooleanOption implements Parcelable {
    public static final Parcelable.Creator<BooleanOption> CREATOR = new ParcelCreator(6);

    public boolean flag;

    public BooleanOption(boolean flag) {
        this.flag = flag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The flag is the only field and is written under id 1.
        ParcelWriter.writeObject(parcel, flags, 1, flag);
    }
}
