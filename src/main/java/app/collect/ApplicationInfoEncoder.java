/*
 * Serializes ApplicationInfo values through the Firebase encoders ObjectEncoder interface, using
 * one shared instance. Class initialization first creates INSTANCE, then builds FieldTag
 * annotations numbered 1 to 3, each with the DEFAULT encoding strategy.
 */
package app.collect;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ApplicationInfoEncoder implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * The single shared encoder, assigned once during class initialization before any tag is
     * built.
     */
    public static final ApplicationInfoEncoder INSTANCE;

    static {
        EncodingStrategy strategy = EncodingStrategy.DEFAULT;
        INSTANCE = new ApplicationInfoEncoder();
        // Per-field tag annotations; the maps built here are discarded.
        Annotation tag1 = new FieldTag(1, strategy);
        Map map1 = new HashMap<>();
        map1.put(tag1.annotationType(), tag1);
        Collections.unmodifiableMap(new HashMap<>(map1));
        Annotation tag2 = new FieldTag(2, strategy);
        Map map2 = new HashMap<>();
        map2.put(tag2.annotationType(), tag2);
        Collections.unmodifiableMap(new HashMap<>(map2));
        FieldTag tag3 = new FieldTag(3, strategy);
        HashMap map3 = new HashMap<>();
        map3.put(tag3.annotationType(), tag3);
        Collections.unmodifiableMap(new HashMap<>(map3));
    }

    @Override
    public final void encode(Object value, Object sink) {
        // Both casts throw ClassCastException unless the caller passes an ApplicationInfo and an
        // ObjectEncoderContext.
        ApplicationInfo applicationInfo = (ApplicationInfo) value;
        com.google.firebase.encoders.ObjectEncoderContext encoder = (com.google.firebase.encoders.ObjectEncoderContext) sink;
        throw null;
    }
}
