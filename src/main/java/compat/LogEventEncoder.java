/*
 * Keeps one shared encoder in INSTANCE and, on class initialization, registers with
 * DescriptorRegistry two field descriptors for tags 1 and 2.
 */
package compat;

import encoders.FieldProperties;
import encoding.EncoderContext;
import encoding.ValueEncoder;
import registry.DescriptorRegistry;

public final class LogEventEncoder implements ValueEncoder {
   public static final LogEventEncoder INSTANCE = new LogEventEncoder();

   // Registers one field descriptor per tag.
   static {
      // Both descriptors use ProtoTag with NumberEncoding.DEFAULT and differ only in tag number.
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
