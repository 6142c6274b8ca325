/*
 * Shares one encoder through INSTANCE; its static block registers a single field descriptor, tag 1
 * with default number encoding, with DescriptorRegistry when the class first initializes.
 */
package compat;

import encoders.FieldProperties;
import encoding.EncoderContext;
import encoding.ValueEncoder;
import registry.DescriptorRegistry;

public final class SingleFieldEncoder implements ValueEncoder {
   public static final SingleFieldEncoder INSTANCE = new SingleFieldEncoder();

   // Registers the descriptor of the only tag.
   static {
      // Tag 1 is the only descriptor registered for this type.
      Class<ProtoTag> tagType = ProtoTag.class;
      NumberEncoding encoding = NumberEncoding.DEFAULT;
      DescriptorRegistry.register(FieldProperties.of(tagType, new ProtoTagValue(1, encoding)));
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
