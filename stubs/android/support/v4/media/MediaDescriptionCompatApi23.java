// Stands in for the media support library's internal reader of a framework MediaDescription's media URI.
package android.support.v4.media;

import android.media.MediaDescription;
import android.net.Uri;

public final class MediaDescriptionCompatApi23 {
    private MediaDescriptionCompatApi23() {
    }

    public static Uri getMediaUri(MediaDescription description) {
        return description.getMediaUri();
    }
}
