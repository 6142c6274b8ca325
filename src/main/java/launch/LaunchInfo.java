/*
 * A Parcelable that holds launch data: seven strings, an Intent, an IBinder, a flag and a Bundle,
 * all written as numbered fields through ParcelWriter. Each field's name ends with the id it is
 * written under, so a rename should keep that number in step with the id.
 */
package launch;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;
import parcelutil.ParcelWriter;

/** Kind 12 of ParcelCreator; fields named for their ids. */
public final class LaunchInfo implements Parcelable {
    public static final Parcelable.Creator<LaunchInfo> CREATOR = new ParcelCreator(12);

    public String string2;
    public String string3;
    public String string4;
    public String string5;
    public String string6;
    public String string7;
    public String string8;
    public Intent intent9;
    public IBinder binder10;
    public boolean flag11;
    public Bundle bundle12;

    public LaunchInfo(String string2, String string3, String string4, String string5,
            String string6, String string7, String string8, Intent intent9, IBinder binder10,
            boolean flag11, Bundle bundle12) {
        this.string2 = string2;
        this.string3 = string3;
        this.string4 = string4;
        this.string5 = string5;
        this.string6 = string6;
        this.string7 = string7;
        this.string8 = string8;
        this.intent9 = intent9;
        this.binder10 = binder10;
        this.flag11 = flag11;
        this.bundle12 = bundle12;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Ids run from 2 through 12 in declaration order, and nothing is written under id 1. The
        // constructor takes the same eleven values in the same order, e.g. string2 is both the
        // first argument and id 2.
        ParcelWriter.writeObject(parcel, flags, 2, string2, 3, string3, 4, string4, 5, string5,
                6, string6, 7, string7, 8, string8, 9, intent9, 10, binder10, 11, flag11,
                12, bundle12);
    }
}
