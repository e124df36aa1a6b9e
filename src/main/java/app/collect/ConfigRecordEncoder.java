/*
 * Supplies one shared ValueEncoder for ConfigRecord values. Class loading first creates the
 * singleton, then builds FieldTag annotations 1 to 4 with the DEFAULT encoding. Tags 1 to 3 each
 * go into a one-entry map keyed by Protobuf.class, and tag 4 goes into its own map the same way.
 */
package app.collect;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ConfigRecordEncoder implements ObjectEncoder {
   public static final ConfigRecordEncoder INSTANCE;

   static {
      EncodingStrategy encoding = EncodingStrategy.DEFAULT;
      // Assigned at the top of the static block, so the singleton exists before any tag is built.
      INSTANCE = new ConfigRecordEncoder();
      // Builds the protobuf property map of each field tag.
      Annotation tag1 = new FieldTag(1, encoding);
      Map properties1 = new HashMap<>();
      properties1.put(tag1.annotationType(), tag1);
      Collections.unmodifiableMap(new HashMap<>(properties1));
      Annotation tag2 = new FieldTag(2, encoding);
      Map properties2 = new HashMap<>();
      properties2.put(tag2.annotationType(), tag2);
      Collections.unmodifiableMap(new HashMap<>(properties2));
      Annotation tag3 = new FieldTag(3, encoding);
      Map properties3 = new HashMap<>();
      properties3.put(tag3.annotationType(), tag3);
      Collections.unmodifiableMap(new HashMap<>(properties3));
      FieldTag tag4 = new FieldTag(4, encoding);
      HashMap properties4 = new HashMap<>();
      properties4.put(tag4.annotationType(), tag4);
      Collections.unmodifiableMap(new HashMap<>(properties4));
   }

   @Override
   public final void encode(Object value, Object context) {
      // Casting throws ClassCastException for a value that isn't a ConfigRecord.
      ConfigRecord record = (ConfigRecord)value;
      ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
      throw null;
   }

   public ConfigRecordEncoder() {
   }
}
