/*
 * Supplies one shared ValueEncoder for ClientInfo2 values. On class load it builds FieldTag
 * annotations 1 to 3 with the DEFAULT encoding. Tags 1 and 2 go into single-entry maps keyed by
 * Protobuf.class, and tag 3 goes into its own map the same way.
 */
package app.collect;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ClientInfoEncoder2 implements ObjectEncoder {
   public static final ClientInfoEncoder2 INSTANCE = new ClientInfoEncoder2();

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
      FieldTag tag3 = new FieldTag(3, encoding);
      HashMap properties3 = new HashMap<>();
      // The same tag and the same map fill both argument pairs.
      properties3.put(tag3.annotationType(), tag3);
      Collections.unmodifiableMap(new HashMap<>(properties3));
   }

   @Override
   public final void encode(Object value, Object context) {
      // Wrong argument types fail here with ClassCastException.
      ClientInfo2 info = (ClientInfo2)value;
      ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
      throw null;
   }

   public ClientInfoEncoder2() {
   }
}
