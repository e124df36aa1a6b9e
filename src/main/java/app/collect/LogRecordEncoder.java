/*
 * Supplies one shared ValueEncoder for LogRecord values. Class loading builds two FieldTag
 * annotations with the DEFAULT encoding: tag 1 goes into a single-entry map keyed by
 * Protobuf.class, and tag 2 goes into its own map the same way.
 */
package app.collect;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class LogRecordEncoder implements ObjectEncoder {
   public static final LogRecordEncoder INSTANCE = new LogRecordEncoder();

   static {
      EncodingStrategy encoding = EncodingStrategy.DEFAULT;
      // Builds the protobuf property map of each field tag.
      Annotation tag1 = new FieldTag(1, encoding);
      Map properties1 = new HashMap<>();
      properties1.put(tag1.annotationType(), tag1);
      Collections.unmodifiableMap(new HashMap<>(properties1));
      FieldTag tag2 = new FieldTag(2, encoding);
      HashMap properties2 = new HashMap<>();
      properties2.put(tag2.annotationType(), tag2);
      Collections.unmodifiableMap(new HashMap<>(properties2));
   }

   @Override
   public final void encode(Object value, Object context) {
      // Wrong argument types fail here with ClassCastException.
      LogRecord record = (LogRecord)value;
      ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
      throw null;
   }

   public LogRecordEncoder() {
   }
}
