// Stands in for the media support library's MediaSessionCompat: only its bundle helper, which unparcels a Bundle with this library's class loader.
package android.support.v4.media.session;

import android.os.BadParcelableException;
import android.os.Bundle;

public final class MediaSessionCompat {
    private MediaSessionCompat() {
    }

    /** The bundle, read in full, or null when its contents can't be read. */
    public static Bundle unparcelWithClassLoader(Bundle bundle) {
        // A null bundle throws here; the library returns null for it.
        bundle.setClassLoader(MediaSessionCompat.class.getClassLoader());
        try {
            bundle.isEmpty();
            return bundle;
        } catch (BadParcelableException e) {
            return null;
        }
    }
}
