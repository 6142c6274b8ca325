/*
 * Version details in the tagged layout: text in field 2, two ints in fields 3 and 4, two flags in
 * fields 5 and 6.
 */
package version;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;
import parcelutil.ParcelWriter;

/** Kind 15 of ParcelCreator. */
public final class VersionInfo implements Parcelable {
    public static final Parcelable.Creator<VersionInfo> CREATOR = new ParcelCreator(15);

    public String text;
    public int firstNumber;
    public int secondNumber;
    public boolean firstFlag;
    public boolean secondFlag;

    public VersionInfo(String text, int firstNumber, int secondNumber, boolean firstFlag,
            boolean secondFlag) {
        this.text = text;
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Ids start at 2, and the reader matches them by id, so renumbering breaks existing
        // readers. The ints and flags are always written; only a null text omits its field.
        ParcelWriter.writeObject(parcel, flags, 2, text, 3, firstNumber, 4, secondNumber,
                5, firstFlag, 6, secondFlag);
    }
}
