// Stands in for the media support library's internal bundle helper: unparcels a Bundle with this library's class loader.
package android.support.v4.media.session;

import android.os.BadParcelableException;
import android.os.Bundle;

public final class b_2 {
    private b_2() {
    }

    /** The bundle, read in full, or null when its contents can't be read. */
    public static Bundle b(Bundle bundle) {
        bundle.setClassLoader(b_2.class.getClassLoader());
        try {
            bundle.isEmpty();
            return bundle;
        } catch (BadParcelableException e) {
            return null;
        }
    }
}
