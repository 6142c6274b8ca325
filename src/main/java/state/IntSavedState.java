/*
 * A view saved state that holds one int after its super state. Writing puts the super state first
 * and the int second, and the kind 5 creator reads them back in that order. This lets one
 * IntSavedState wrap another.
 */
package state;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import app.parcel.ParcelCreator;

/**
 * A view's saved state holding one int after its super state.
 */
public class IntSavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<IntSavedState> CREATOR = new ParcelCreator(5);

    public int value;

    /** Reads the super state only; the creator reads value after it. */
    public IntSavedState(Parcel parcel) {
        // Only the super state is read here, so the creator has to read value next, before
        // anything else in the parcel.
        super(parcel);
    }

    public IntSavedState(Parcelable superState) {
        super(superState);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The super state must come first, because reading starts with the Parcel constructor,
        // which reads it.
        super.writeToParcel(parcel, flags);
        parcel.writeInt(value);
    }
}
