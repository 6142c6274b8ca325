/*
 * An immutable ProtoTag that stores the tag and encoding it is built with.
 */
package compat;

/** A field's tag as a value, as each encoder registers it. */
public final class ProtoTagValue implements ProtoTag {
   /**
    * Any int is accepted, and tag() returns it as given.
    */
   private final int tag;
   private final NumberEncoding encoding;

   public ProtoTagValue(int tag, NumberEncoding encoding) {
      this.tag = tag;
      this.encoding = encoding;
   }

   @Override
   public int tag() {
      return tag;
   }

   @Override
   public NumberEncoding encoding() {
      return encoding;
   }
}
