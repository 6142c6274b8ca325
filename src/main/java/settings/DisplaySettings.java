/*
 * Nine display settings written in the tagged layout under ids 2 to 10. There is no field 1.
 */
package settings;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;
import parcelutil.ParcelWriter;

/** Kind 8 of ParcelCreator; fields named for their ids. */
public final class DisplaySettings implements Parcelable {
    public static final Parcelable.Creator<DisplaySettings> CREATOR = new ParcelCreator(8);

    public boolean flag2;
    public boolean flag3;
    public String string4;
    public boolean flag5;
    public float float6;
    public int int7;
    public boolean flag8;
    public boolean flag9;
    public boolean flag10;

    public DisplaySettings(boolean flag2, boolean flag3, String string4, boolean flag5,
            float float6, int int7, boolean flag8, boolean flag9, boolean flag10) {
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.string4 = string4;
        this.flag5 = flag5;
        this.float6 = float6;
        this.int7 = int7;
        this.flag8 = flag8;
        this.flag9 = flag9;
        this.flag10 = flag10;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each primitive is boxed and so always written. The booleans go out as 1 or 0 ints, and
        // float6 as a float. Only string4 can be left out, when it is null. The ids must stay as
        // they are, because the reader matches fields by id, not by position.
        ParcelWriter.writeObject(parcel, flags, 2, flag2, 3, flag3, 4, string4, 5, flag5, 6, float6,
                7, int7, 8, flag8, 9, flag9, 10, flag10);
    }
}
