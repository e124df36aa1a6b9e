/*
 * Supplies one shared ValueEncoder for OsInfo2 values. Class loading builds FieldTags 1 to 9 with
 * the DEFAULT encoding, each put into its own map under annotationType().
 */
package app.collect;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class OsInfoEncoder implements ObjectEncoder {
   public static final OsInfoEncoder INSTANCE;

   static {
      EncodingStrategy strategy = EncodingStrategy.DEFAULT;
      INSTANCE = new OsInfoEncoder();
      // Per-field tag annotations; the maps built here are discarded.
      Annotation tag1 = new FieldTag(1, strategy);
      Map map1 = new HashMap<>();
      map1.put(tag1.annotationType(), tag1);
      Collections.unmodifiableMap(new HashMap<>(map1));
      Annotation tag2 = new FieldTag(2, strategy);
      Map map2 = new HashMap<>();
      map2.put(tag2.annotationType(), tag2);
      Collections.unmodifiableMap(new HashMap<>(map2));
      Annotation tag3 = new FieldTag(3, strategy);
      Map map3 = new HashMap<>();
      map3.put(tag3.annotationType(), tag3);
      Collections.unmodifiableMap(new HashMap<>(map3));
      Annotation tag4 = new FieldTag(4, strategy);
      Map map4 = new HashMap<>();
      map4.put(tag4.annotationType(), tag4);
      Collections.unmodifiableMap(new HashMap<>(map4));
      Annotation tag5 = new FieldTag(5, strategy);
      Map map5 = new HashMap<>();
      map5.put(tag5.annotationType(), tag5);
      Collections.unmodifiableMap(new HashMap<>(map5));
      Annotation tag6 = new FieldTag(6, strategy);
      Map map6 = new HashMap<>();
      map6.put(tag6.annotationType(), tag6);
      Collections.unmodifiableMap(new HashMap<>(map6));
      Annotation tag7 = new FieldTag(7, strategy);
      Map map7 = new HashMap<>();
      map7.put(tag7.annotationType(), tag7);
      Collections.unmodifiableMap(new HashMap<>(map7));
      Annotation tag8 = new FieldTag(8, strategy);
      Map map8 = new HashMap<>();
      map8.put(tag8.annotationType(), tag8);
      Collections.unmodifiableMap(new HashMap<>(map8));
      FieldTag tag9 = new FieldTag(9, strategy);
      HashMap map9 = new HashMap<>();
      map9.put(tag9.annotationType(), tag9);
      Collections.unmodifiableMap(new HashMap<>(map9));
   }

   @Override
   public final void encode(Object value, Object context) {
      // Casting throws ClassCastException for a value of another type.
      OsInfo2 info = (OsInfo2)value;
      ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
      throw null;
   }

   public OsInfoEncoder() {
   }
}
