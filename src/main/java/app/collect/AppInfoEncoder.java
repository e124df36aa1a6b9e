/*
 * Supplies one shared ValueEncoder for ProfileHolder values. Loading the class builds FieldTag
 * annotations 1 to 4, each with the DEFAULT integer encoding. Tags 1 to 3 are placed in one-entry
 * maps keyed by Protobuf.class, and tag 4 goes into its own map the same way.
 */
package app.collect;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class AppInfoEncoder implements ObjectEncoder {
   /**
    * Created by its initializer before the static block runs, since the field comes first.
    */
   public static final AppInfoEncoder INSTANCE = new AppInfoEncoder();

   static {
      EncodingStrategy encoding = EncodingStrategy.DEFAULT;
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
      // A value that isn't a ProfileHolder, or a context that isn't an EncoderContext, throws
      // ClassCastException.
      ProfileHolder profile = (ProfileHolder)value;
      ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
      throw null;
   }

   public AppInfoEncoder() {
   }
}
