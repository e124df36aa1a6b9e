/*
 * Supplies one shared ValueEncoder for ScreenView values. Loading the class builds FieldTag
 * annotations numbered 1 to 6, every one using the DEFAULT integer encoding. Tags 1 to 5 are each
 * stored in their own single-entry map, and tag 6 is instead handed with an empty map to a helper
 * call.
 */
package app.collect;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ScreenViewEncoder implements ObjectEncoder {
   /**
    * Initialized before the static block below, because field initializers and static blocks run
    * in text order.
    */
   public static final ScreenViewEncoder INSTANCE = new ScreenViewEncoder();

   static {
      EncodingStrategy encoding = EncodingStrategy.DEFAULT;
      // Builds the protobuf property map of each field tag.
      Annotation tag1 = new FieldTag(1, encoding);
      Map properties1 = new HashMap<>();
      // The key is always Protobuf.class, so each map ends up with one entry.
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
      // Tag 6 and its map each fill both argument pairs of this call.
      properties6.put(tag6.annotationType(), tag6);
      Collections.unmodifiableMap(new HashMap<>(properties6));
   }

   @Override
   public final void encode(Object value, Object context) {
      // A value of another type fails here with ClassCastException.
      ScreenView view = (ScreenView)value;
      ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
      throw null;
   }

   public ScreenViewEncoder() {
   }
}
