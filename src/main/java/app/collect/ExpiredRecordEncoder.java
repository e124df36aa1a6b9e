/*
 * Supplies one shared ValueEncoder whose input is an EleventhMarker value. Class loading builds
 * twelve FieldTag annotations, numbered 1 to 12 and all using the DEFAULT integer encoding. Tags 1
 * to 11 follow one repeated pattern: create the tag, then put it into a fresh map under its
 * annotationType(). Tag 12 instead goes into its own map the same way.
 */
package app.collect;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ExpiredRecordEncoder implements ObjectEncoder {
   /**
    * Created by its field initializer, which runs before the static block because it appears first
    * in the class text.
    */
   public static final ExpiredRecordEncoder INSTANCE = new ExpiredRecordEncoder();

   static {
      // One shared strategy value; changing it here changes the encoding of all twelve tags at
      // once.
      EncodingStrategy encoding = EncodingStrategy.DEFAULT;
      // Builds the protobuf property map of each field tag.
      Annotation tag1 = new FieldTag(1, encoding);
      Map properties1 = new HashMap<>();
      // Each map gets exactly one entry, since annotationType() always returns Protobuf.class.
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
      Annotation tag6 = new FieldTag(6, encoding);
      Map properties6 = new HashMap<>();
      properties6.put(tag6.annotationType(), tag6);
      Collections.unmodifiableMap(new HashMap<>(properties6));
      Annotation tag7 = new FieldTag(7, encoding);
      Map properties7 = new HashMap<>();
      properties7.put(tag7.annotationType(), tag7);
      Collections.unmodifiableMap(new HashMap<>(properties7));
      Annotation tag8 = new FieldTag(8, encoding);
      Map properties8 = new HashMap<>();
      properties8.put(tag8.annotationType(), tag8);
      Collections.unmodifiableMap(new HashMap<>(properties8));
      Annotation tag9 = new FieldTag(9, encoding);
      Map properties9 = new HashMap<>();
      properties9.put(tag9.annotationType(), tag9);
      Collections.unmodifiableMap(new HashMap<>(properties9));
      Annotation tag10 = new FieldTag(10, encoding);
      Map properties10 = new HashMap<>();
      properties10.put(tag10.annotationType(), tag10);
      Collections.unmodifiableMap(new HashMap<>(properties10));
      Annotation tag11 = new FieldTag(11, encoding);
      Map properties11 = new HashMap<>();
      properties11.put(tag11.annotationType(), tag11);
      Collections.unmodifiableMap(new HashMap<>(properties11));
      // The last tag goes into its own map in the same way.
      FieldTag tag12 = new FieldTag(12, encoding);
      HashMap properties12 = new HashMap<>();
      properties12.put(tag12.annotationType(), tag12);
      Collections.unmodifiableMap(new HashMap<>(properties12));
   }

   @Override
   public final void encode(Object value, Object context) {
      // Casting fails with ClassCastException for a value that isn't an EleventhMarker or a
      // context that isn't an EncoderContext.
      EleventhMarker marker = (EleventhMarker)value;
      ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
      throw null;
   }

   public ExpiredRecordEncoder() {
   }
}
