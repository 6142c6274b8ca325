/*
 * Reads the whole text a URI points to through java.net.URL, and gives null when reading fails.
 */
package adutil;

import android.net.Uri;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public final class AdUtil {
   /** The text (UTF-8) that a file: or http: URI names, or null when it can't be read. */
   public static String readUri(Uri uri) {
      // An unknown scheme throws MalformedURLException, an IOException, so it also gives null;
      // try-with-resources closes the stream on every path.
      try (InputStream in = new URL(uri.toString()).openStream()) {
         return new String(in.readAllBytes(), StandardCharsets.UTF_8);
      } catch (IOException | IllegalArgumentException e) {
         return null;
      }
   }
}
