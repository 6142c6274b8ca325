/*
 * Carries what is needed to start an IntentSender across a Parcel: the sender, a fill-in intent
 * and two flag ints.
 */
package outcome;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

/**
 * A request to start an IntentSender, with the fill-in intent and the flags to apply.
 */
public class SenderRequest implements Parcelable {
    /** The default kind of ParcelCreator. */
    public static final Parcelable.Creator<SenderRequest> CREATOR = new ParcelCreator(29);

    public final IntentSender intentSender;
    public final Intent fillInIntent;
    public final int flagsMask;
    public final int flagsValues;

    public SenderRequest(IntentSender intentSender, Intent fillInIntent, int flagsMask, int flagsValues) {
        this.intentSender = intentSender;
        this.fillInIntent = fillInIntent;
        this.flagsMask = flagsMask;
        this.flagsValues = flagsValues;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Both objects go through writeParcelable, which records the class name, so either may be
        // null and reads back as null.
        parcel.writeParcelable(intentSender, flags);
        parcel.writeParcelable(fillInIntent, flags);
        // The mask picks which intent flag bits to change and flagsValues gives their new values;
        // e.g. mask 0x4 with values 0x4 sets that bit, and with values 0 it clears it.
        parcel.writeInt(flagsMask);
        parcel.writeInt(flagsValues);
    }
}
