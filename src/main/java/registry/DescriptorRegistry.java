/*
 * Collects field descriptors in one static list behind synchronized methods, in the order they
 * were registered. Callers read a snapshot rather than the live list.
 */
package registry;

import encoders.FieldProperties;

import java.util.ArrayList;
import java.util.List;

/** The field descriptors that encoders register when they load, in the order registered. */
public final class DescriptorRegistry {
   private static final List<FieldProperties<?>> DESCRIPTORS = new ArrayList<>();

   private DescriptorRegistry() {
   }

   public static synchronized void register(FieldProperties<?> descriptor) {
      // Duplicates are kept, and each registration is appended as a separate entry.
      DESCRIPTORS.add(descriptor);
   }

   /** A copy of every descriptor registered so far. */
   public static synchronized List<FieldProperties<?>> registered() {
      // The copy does not change with later registrations, and changing it leaves the registry as
      // it was.
      return new ArrayList<>(DESCRIPTORS);
   }
}
