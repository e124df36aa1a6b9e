/*
 * Supplies one shared ValueEncoder for FourthMarker values, created in the static initializer. The
 * initializer also builds FieldTag descriptors numbered 1 to 3 under the DEFAULT EncodingStrategy.
 * Each descriptor is placed in a one-entry map keyed by its annotation type. The last tag and its
 * map are handled the same way.
 */
package app.collect;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class PrimaryCodec implements ObjectEncoder {
    public static final PrimaryCodec INSTANCE;

    static {
        final EncodingStrategy strategy = EncodingStrategy.DEFAULT;
        INSTANCE = new PrimaryCodec();

        // Per-field descriptor maps; the resulting maps are not kept.
        final Annotation tag1 = new FieldTag(1, strategy);
        final Map hashMap = new HashMap();
        hashMap.put(tag1.annotationType(), tag1);
        Collections.unmodifiableMap(new HashMap(hashMap));

        final Annotation tag2 = new FieldTag(2, strategy);
        final Map hashMap2 = new HashMap();
        hashMap2.put(tag2.annotationType(), tag2);
        Collections.unmodifiableMap(new HashMap(hashMap2));

        final FieldTag tag3 = new FieldTag(3, strategy);
        final HashMap hashMap3 = new HashMap();
        hashMap3.put(tag3.annotationType(), tag3);
        Collections.unmodifiableMap(new HashMap<>(hashMap3));
    }

    @Override
    public final void encode(final Object o, final Object o2) {
        // A value of another type fails here with ClassCastException, as does a context that is
        // not an EncoderContext.
        final FourthMarker fourthMarker = (FourthMarker) o;
        final ObjectEncoderContext context = (ObjectEncoderContext) o2;
        throw null;
    }
}
