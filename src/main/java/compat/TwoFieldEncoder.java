/*
 * Keeps one shared encoder in INSTANCE and, on class initialization, registers two field
 * descriptors, tags 1 and 2, with DescriptorRegistry.
 */
package compat;

import encoders.FieldProperties;
import encoding.EncoderContext;
import encoding.ValueEncoder;
import registry.DescriptorRegistry;

public final class TwoFieldEncoder implements ValueEncoder {
   public static final TwoFieldEncoder INSTANCE = new TwoFieldEncoder();

   // Registers one field descriptor per tag.
   static {
      // Both registrations reuse this tag type and DEFAULT number encoding; only the tag number
      // differs.
      Class<ProtoTag> tagType = ProtoTag.class;
      NumberEncoding encoding = NumberEncoding.DEFAULT;
      DescriptorRegistry.register(FieldProperties.of(tagType, new ProtoTagValue(1, encoding)));
      DescriptorRegistry.register(FieldProperties.of(tagType, new ProtoTagValue(2, encoding)));
   }

   @Override
   public final void encode(Object value, Object context) {
      if (value == null) {
         EncoderContext encoderContext = (EncoderContext)context;
         throw null;
      }
      throw new ClassCastException();
   }
}
