/*
 * A single-method contract for writing one value into a context object.
 */
package encoding;

/** Writes a value into an encoder context. */
public interface ValueEncoder {
   void encode(Object value, Object context);
}
