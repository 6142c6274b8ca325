/*
 * A Parcelable of a name and an int index.
 */
package managerstate;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

/**
 * A name and an index, written plainly in that order.
 */
public class NamedIndex implements Parcelable {
    public static final Parcelable.Creator<NamedIndex> CREATOR = new ParcelCreator(18);

    public String name;
    public int index;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // name comes first, then index; a reader must use that order, and a null name reads back
        // as null.
        parcel.writeString(name);
        parcel.writeInt(index);
    }
}
