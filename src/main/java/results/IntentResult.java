/*
 * A result written in the tagged layout: code in field 1, status in field 2, an Intent in field 3.
 */
package results;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;
import parcelutil.ParcelWriter;

/** Kind 1 of ParcelCreator. */
public final class IntentResult implements Parcelable {
    public static final Parcelable.Creator<IntentResult> CREATOR = new ParcelCreator(1);

    public int code;
    public int status;
    public Intent intent;

    public IntentResult(int code, int status, Intent intent) {
        this.code = code;
        this.status = status;
        this.intent = intent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Both ints are always written. The Intent is not a Bundle, so it goes through the
        // Parcelable branch, and a null Intent omits field 3.
        ParcelWriter.writeObject(parcel, flags, 1, code, 2, status, 3, intent);
    }
}
