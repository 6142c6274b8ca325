/*
 * A Parcelable that holds a boolean and two IBinder references as numbered fields.
 */
package options;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;
import parcelutil.ParcelWriter;

/** Kind 7 of ParcelCreator. */
public final class BinderOptions implements Parcelable {
    public static final Parcelable.Creator<BinderOptions> CREATOR = new ParcelCreator(7);

    public boolean flag;
    public IBinder firstBinder;
    public IBinder secondBinder;

    public BinderOptions(boolean flag, IBinder firstBinder, IBinder secondBinder) {
        this.flag = flag;
        this.firstBinder = firstBinder;
        this.secondBinder = secondBinder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Ids 1, 2 and 3 follow the constructor's argument order; keep them fixed if fields are
        // renamed.
        ParcelWriter.writeObject(parcel, flags, 1, flag, 2, firstBinder, 3, secondBinder);
    }
}
