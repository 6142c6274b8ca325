// Stands in for the media support library's MediaDescriptionCompat: parcelled as a framework MediaDescription.
package android.support.v4.media;

import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

public class MediaDescriptionCompat implements Parcelable {
    public static final Parcelable.Creator<MediaDescriptionCompat> CREATOR = new ParcelCreator(22);

    public final String mediaId;
    public final CharSequence title;
    public final CharSequence subtitle;
    public final CharSequence description;
    public final Bitmap icon;
    public final Uri iconUri;
    public final Bundle extras;
    public final Uri mediaUri;
    /** The framework description this one was read from, or null. */
    public MediaDescription mDescriptionFramework;

    public MediaDescriptionCompat(String mediaId, CharSequence title, CharSequence subtitle, CharSequence description,
            Bitmap icon, Uri iconUri, Bundle extras, Uri mediaUri) {
        this.mediaId = mediaId;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.icon = icon;
        this.iconUri = iconUri;
        this.extras = extras;
        this.mediaUri = mediaUri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The library caches the description it builds and below API 23 carries the media URI in
        // the extras; this rebuilds it per write and sets the URI directly.
        MediaDescription framework = mDescriptionFramework != null ? mDescriptionFramework : new MediaDescription.Builder().setMediaId(mediaId).setTitle(title)
                .setSubtitle(subtitle).setDescription(description).setIconBitmap(icon).setIconUri(iconUri)
                .setExtras(extras).setMediaUri(mediaUri).build();
        framework.writeToParcel(parcel, flags);
    }
}
