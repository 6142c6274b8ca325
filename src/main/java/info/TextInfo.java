/*
 * A Parcelable of three strings, written as numbered fields through ParcelWriter.
 */
package info;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;
import parcelutil.ParcelWriter;

/** Kind 11 of ParcelCreator. */
public final class TextInfo implements Parcelable {
    public static final Parcelable.Creator<TextInfo> CREATOR = new ParcelCreator(11);

    public String first;
    public String second;
    public String third;

    public TextInfo(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Ids 1, 2 and 3 pair with first, second and third; keep them fixed if the fields are
        // renamed, since the ids form the written layout.
        ParcelWriter.writeObject(parcel, flags, 1, first, 2, second, 3, third);
    }
}
