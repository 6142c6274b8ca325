/*
 * The Parcelable form of an activity result: a result code and an optional Intent.
 */
package outcome;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

/**
 * An activity's result: its code, then a presence marker and the intent when there is one.
 */
public class ActivityOutcome implements Parcelable {
    public static final Parcelable.Creator<ActivityOutcome> CREATOR = new ParcelCreator(28);

    public final Intent intent;
    public final int resultCode;

    public ActivityOutcome(Intent intent, int resultCode) {
        this.intent = intent;
        this.resultCode = resultCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(resultCode);
        // The marker tells a reader whether an intent follows; e.g. code -1 with an intent writes
        // -1, 1 and then the intent, while code 0 without one writes just 0, 0.
        parcel.writeInt(intent == null ? 0 : 1);
        if (intent != null) {
            // The intent's contents go in directly with no class name, so the reader must build an
            // Intent itself.
            intent.writeToParcel(parcel, flags);
        }
    }
}
