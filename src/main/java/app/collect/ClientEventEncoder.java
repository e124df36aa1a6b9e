/*
 * Supplies one shared ValueEncoder for ClientEvent values. Loading the class builds FieldTag
 * annotations for tags 1 to 5, all using the DEFAULT integer encoding. Tags 1 to 4 each go into a
 * one-entry map, while tag 5 goes into its own map the same way.
 */
package app.collect;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ClientEventEncoder implements ObjectEncoder {
   /**
    * Created by its own initializer, which runs before the static block below because it comes
    * first in the text.
    */
   public static final ClientEventEncoder INSTANCE = new ClientEventEncoder();

   static {
      EncodingStrategy encoding = EncodingStrategy.DEFAULT;
      // Builds the protobuf property map of each field tag.
      Annotation tag1 = new FieldTag(1, encoding);
      Map properties1 = new HashMap<>();
      // annotationType() always returns Protobuf.class here, so the map holds exactly one entry.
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
      FieldTag tag5 = new FieldTag(5, encoding);
      HashMap properties5 = new HashMap<>();
      properties5.put(tag5.annotationType(), tag5);
      Collections.unmodifiableMap(new HashMap<>(properties5));
   }

   @Override
   public final void encode(Object value, Object context) {
      // A value of another type, or a context that isn't an EncoderContext, fails here with
      // ClassCastException.
      ClientEvent event = (ClientEvent)value;
      ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
      throw null;
   }

   public ClientEventEncoder() {
   }
}
