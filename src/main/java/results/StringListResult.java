/*
 * Pairs a string with a string list, written in the tagged layout.
 */
package results;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.parcel.ParcelCreator;
import parcelutil.ParcelWriter;

/** Kind 2 of ParcelCreator. */
public final class StringListResult implements Parcelable {
    public static final Parcelable.Creator<StringListResult> CREATOR = new ParcelCreator(2);

    public String text;
    public ArrayList<String> list;

    public StringListResult(String text, ArrayList<String> list) {
        this.text = text;
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The list is written as field 1 before the text in field 2, the reverse of the
        // constructor order. A null list or text omits its field.
        ParcelWriter.writeObject(parcel, flags, 1, list, 2, text);
    }
}
