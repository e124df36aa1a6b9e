/*
 * Supplies one shared ValueEncoder for OsInfo2 values. Class loading builds a single FieldTag, tag
 * 1 with the DEFAULT encoding, and passes it with an empty map to a helper call.
 */
package app.collect;

import encoding.EncoderContext;
import encoding.ValueEncoder;

import java.util.HashMap;

public final class OsInfoEncoder implements ValueEncoder {
   public static final OsInfoEncoder INSTANCE = new OsInfoEncoder();

   static {
      EncodingStrategy encoding = EncodingStrategy.DEFAULT;
      // Builds the protobuf property map of the field tag.
      FieldTag tag1 = new FieldTag(1, encoding);
      HashMap properties1 = new HashMap<>();
      androidx.appcompat.widget.d0_2.l(tag1, properties1, tag1, properties1);
   }

   @Override
   public final void encode(Object value, Object context) {
      // Casting throws ClassCastException for a value of another type.
      OsInfo2 info = (OsInfo2)value;
      EncoderContext encoderContext = (EncoderContext)context;
      throw null;
   }

   public OsInfoEncoder() {
   }
}
