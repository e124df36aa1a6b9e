/*
 * Supplies one shared ValueEncoder for TenthMarker values, created once in the static initializer.
 * The initializer also builds FieldTag descriptors numbered 1 to 4 under the DEFAULT
 * EncodingStrategy. Each descriptor goes into a one-entry map keyed by its annotation type. The
 * fourth tag and its map is handled the same way.
 */
package app.collect;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class AnnotationMapHolder implements ObjectEncoder {
    public static final AnnotationMapHolder INSTANCE;

    static {
        final EncodingStrategy strategy = EncodingStrategy.DEFAULT;
        INSTANCE = new AnnotationMapHolder();

        // Per-field descriptor maps; the resulting maps are not kept.
        final Annotation tag1 = new FieldTag(1, strategy);
        final Map hashMap = new HashMap();
        // Keying by annotationType() means a lookup by the annotation's class finds this tag.
        hashMap.put(tag1.annotationType(), tag1);
        Collections.unmodifiableMap(new HashMap(hashMap));

        final Annotation tag2 = new FieldTag(2, strategy);
        final Map hashMap2 = new HashMap();
        hashMap2.put(tag2.annotationType(), tag2);
        Collections.unmodifiableMap(new HashMap(hashMap2));

        final Annotation tag3 = new FieldTag(3, strategy);
        final Map hashMap3 = new HashMap();
        hashMap3.put(tag3.annotationType(), tag3);
        Collections.unmodifiableMap(new HashMap(hashMap3));

        final FieldTag tag4 = new FieldTag(4, strategy);
        final HashMap hashMap4 = new HashMap();
        hashMap4.put(tag4.annotationType(), tag4);
        Collections.unmodifiableMap(new HashMap<>(hashMap4));
    }

    @Override
    public final void encode(Object o, Object o2) {
        // A value of another type fails here with ClassCastException, and so does a context that
        // is not an EncoderContext.
        final TenthMarker tenthMarker = (TenthMarker) o;
        final ObjectEncoderContext context = (ObjectEncoderContext) o2;
        throw null;
    }
}
