/*
 * Reads a library's version from a properties resource that the library puts on the class path. It
 * returns null whenever the resource or the key is not there.
 */
package versions;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/** Library versions, from the class-path resources that the libraries ship. */
public final class VersionLookup {
   public static final VersionLookup INSTANCE = new VersionLookup();

   private VersionLookup() {
   }

   /** The `version` in the class-path resource `<name>.properties`, or null where none ships. */
   public String lookup(String name) {
      // A name such as "core" looks up "core.properties" from the class-path root. The
      // try-with-resources closes the stream on every path.
      try (InputStream in = VersionLookup.class.getClassLoader().getResourceAsStream(name + ".properties")) {
         if (in == null) {
            return null;
         }

         Properties properties = new Properties();
         properties.load(in);
         // Null when the file has no version key.
         return properties.getProperty("version");
      } catch (IOException e) {
         // A resource that cannot be read is treated like a missing one.
         return null;
      }
   }
}
