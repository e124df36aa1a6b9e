/*
 * Supplies one shared ValueEncoder for SessionEvent values. Class loading builds its single
 * FieldTag, tag 1 with the DEFAULT encoding, and passes it with an empty map to a helper call.
 */
package app.collect;

import encoding.EncoderContext;
import encoding.ValueEncoder;

import java.util.HashMap;

public final class SessionEventEncoder implements ValueEncoder {
   public static final SessionEventEncoder INSTANCE = new SessionEventEncoder();

   static {
      EncodingStrategy encoding = EncodingStrategy.DEFAULT;
      // Builds the protobuf property map of the field tag.
      FieldTag tag1 = new FieldTag(1, encoding);
      HashMap properties1 = new HashMap<>();
      androidx.appcompat.widget.d0_2.l(tag1, properties1, tag1, properties1);
   }

   @Override
   public final void encode(Object value, Object context) {
      // Wrong argument types throw ClassCastException here.
      SessionEvent event = (SessionEvent)value;
      EncoderContext encoderContext = (EncoderContext)context;
      throw null;
   }

   public SessionEventEncoder() {
   }
}
