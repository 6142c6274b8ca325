// Stands in for the media support library's browsable media item: its flags and its description.
package android.support.v4.media;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

public class MediaBrowserCompat$MediaItem implements Parcelable {
    public static final Parcelable.Creator<MediaBrowserCompat$MediaItem> CREATOR = new ParcelCreator(21);

    public int flags;
    public MediaDescriptionCompat description;

    public MediaBrowserCompat$MediaItem(Parcel parcel) {
        flags = parcel.readInt();
        description = MediaDescriptionCompat.CREATOR.createFromParcel(parcel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.flags);
        description.writeToParcel(parcel, flags);
    }
}
