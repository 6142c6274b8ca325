/*
 * Keeps one shared encoder in INSTANCE and, when the class initializes, registers four field
 * descriptors with DescriptorRegistry, covering tags 1 through 4 in ascending order.
 */
package compat;

import encoders.FieldProperties;
import encoding.EncoderContext;
import encoding.ValueEncoder;
import registry.DescriptorRegistry;

public final class TimeWindowEncoder implements ValueEncoder {
   public static final TimeWindowEncoder INSTANCE = new TimeWindowEncoder();

   // Registers one field descriptor per tag.
   static {
      // Every descriptor below shares this tag type and the DEFAULT number encoding, so the
      // registrations differ only in tag number.
      Class<ProtoTag> tagType = ProtoTag.class;
      NumberEncoding encoding = NumberEncoding.DEFAULT;
      DescriptorRegistry.register(FieldProperties.of(tagType, new ProtoTagValue(1, encoding)));
      DescriptorRegistry.register(FieldProperties.of(tagType, new ProtoTagValue(2, encoding)));
      DescriptorRegistry.register(FieldProperties.of(tagType, new ProtoTagValue(3, encoding)));
      DescriptorRegistry.register(FieldProperties.of(tagType, new ProtoTagValue(4, encoding)));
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
