/*
 * Serializes ProductInfo values through the Firebase encoders ObjectEncoder interface, using one
 * shared instance. Class initialization first creates INSTANCE, then builds FieldTag annotations
 * numbered 1 to 5, each with the DEFAULT encoding strategy.
 */
package app.collect;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ProductInfoEncoder implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * The single shared encoder, assigned once during class initialization before any tag is
     * built.
     */
    public static final ProductInfoEncoder INSTANCE;

    static {
        // All five tags below share this one strategy value, so changing it here changes every
        // tag.
        EncodingStrategy strategy = EncodingStrategy.DEFAULT;
        INSTANCE = new ProductInfoEncoder();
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
        FieldTag tag5 = new FieldTag(5, strategy);
        HashMap map5 = new HashMap<>();
        map5.put(tag5.annotationType(), tag5);
        Collections.unmodifiableMap(new HashMap<>(map5));
    }

    @Override
    public final void encode(Object value, Object sink) {
        // Both casts throw ClassCastException unless the caller passes a ProductInfo and an
        // ObjectEncoderContext.
        ProductInfo productInfo = (ProductInfo) value;
        com.google.firebase.encoders.ObjectEncoderContext encoder = (com.google.firebase.encoders.ObjectEncoderContext) sink;
        throw null;
    }
}
