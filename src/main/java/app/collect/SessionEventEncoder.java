/*
 * Supplies one shared ValueEncoder for SessionEvent values. Class loading builds its single
 * FieldTag, tag 1 with the DEFAULT encoding, and puts it into its own map.
 */
package app.collect;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;

import java.util.Collections;
import java.util.HashMap;

public final class SessionEventEncoder implements ObjectEncoder {
   public static final SessionEventEncoder INSTANCE = new SessionEventEncoder();

   static {
      EncodingStrategy encoding = EncodingStrategy.DEFAULT;
      // Builds the protobuf property map of the field tag.
      FieldTag tag1 = new FieldTag(1, encoding);
      HashMap properties1 = new HashMap<>();
      properties1.put(tag1.annotationType(), tag1);
      Collections.unmodifiableMap(new HashMap<>(properties1));
   }

   @Override
   public final void encode(Object value, Object context) {
      // Wrong argument types throw ClassCastException here.
      SessionEvent event = (SessionEvent)value;
      ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
      throw null;
   }

   public SessionEventEncoder() {
   }
}
