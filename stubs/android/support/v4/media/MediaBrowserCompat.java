// Stands in for the media support library's MediaBrowserCompat: only its browsable media item, with its flags and its description.
package android.support.v4.media;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

public final class MediaBrowserCompat {
    private MediaBrowserCompat() {
    }

    public static class MediaItem implements Parcelable {
        public static final Parcelable.Creator<MediaItem> CREATOR = new ParcelCreator(21);

        public int flags;
        public MediaDescriptionCompat description;

        public MediaItem(Parcel parcel) {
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
}
