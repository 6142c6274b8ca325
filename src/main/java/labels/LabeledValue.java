/*
 * A Parcelable that pairs a string label with an int value as numbered fields.
 */
package labels;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;
import parcelutil.ParcelWriter;

/** Kind 26 of ParcelCreator. */
public final class LabeledValue implements Parcelable {
    public static final Parcelable.Creator<LabeledValue> CREATOR = new ParcelCreator(26);

    public String label;
    public int value;

    public LabeledValue(String label, int value) {
        this.label = label;
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // label is id 1 and value is id 2; the int is written as a primitive, so it has no null
        // form.
        ParcelWriter.writeObject(parcel, flags, 1, label, 2, value);
    }
}
