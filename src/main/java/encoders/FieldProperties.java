/*
 * A typed property value for a field descriptor, built only through of.
 */
package encoders;

/** One property of a field descriptor: its type and its value. */
public final class FieldProperties<T> {
   public final Class<T> type;
   public final T value;

   private FieldProperties(Class<T> type, T value) {
      this.type = type;
      this.value = value;
   }

   public static <T> FieldProperties<T> of(Class<T> type, T value) {
      // The class argument carries T at runtime, since the value passed may be null.
      return new FieldProperties<>(type, value);
   }
}
