/*
 * A Parcelable pair of a name and an int code, written as numbered fields through ParcelWriter.
 */
package entries;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;
import parcelutil.ParcelWriter;

/** Kind 14 of ParcelCreator. */
public final class NamedCode implements Parcelable {
    public static final Parcelable.Creator<NamedCode> CREATOR = new ParcelCreator(14);

    public String name;
    public int code;

    public NamedCode(String name, int code) {
        this.name = name;
        this.code = code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // name goes under id 1 and code under id 2; changing either id changes the written form.
        ParcelWriter.writeObject(parcel, flags, 1, name, 2, code);
    }
}
