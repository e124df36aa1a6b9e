/*
 * Supplies one shared ValueEncoder for TimeRecord values. Class loading builds FieldTag
 * annotations numbered 1 to 6, all with the DEFAULT integer encoding. Tags 1 to 5 are each put in
 * their own map under annotationType(), and tag 6 goes into its own map the same way.
 */
package app.collect;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class TimeRecordEncoder implements ObjectEncoder {
   /**
    * Built by its initializer before the static block runs, since the field appears first.
    */
   public static final TimeRecordEncoder INSTANCE = new TimeRecordEncoder();

   static {
      EncodingStrategy encoding = EncodingStrategy.DEFAULT;
      // Builds the protobuf property map of each field tag.
      Annotation tag1 = new FieldTag(1, encoding);
      Map properties1 = new HashMap<>();
      // Each map gets one entry, because every FieldTag reports Protobuf.class as its
      // annotationType().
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
      Annotation tag4 = new FieldTag(4, encoding);
      Map properties4 = new HashMap<>();
      properties4.put(tag4.annotationType(), tag4);
      Collections.unmodifiableMap(new HashMap<>(properties4));
      Annotation tag5 = new FieldTag(5, encoding);
      Map properties5 = new HashMap<>();
      properties5.put(tag5.annotationType(), tag5);
      Collections.unmodifiableMap(new HashMap<>(properties5));
      FieldTag tag6 = new FieldTag(6, encoding);
      HashMap properties6 = new HashMap<>();
      // Only the last tag, 6, takes this route; tag and map each fill both argument pairs.
      properties6.put(tag6.annotationType(), tag6);
      Collections.unmodifiableMap(new HashMap<>(properties6));
   }

   @Override
   public final void encode(Object value, Object context) {
      // Casting throws ClassCastException for a value that isn't a TimeRecord.
      TimeRecord record = (TimeRecord)value;
      ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
      throw null;
   }

   public TimeRecordEncoder() {
   }
}
