/*
 * Singleton ObjectEncoder for PayloadO8 values into an ObjectEncoderContext output; its static block builds
 * FieldTag instances numbered 1 and 2, both in DEFAULT mode.
 */
package app.model;

import app.collect.EncodingStrategy;
import app.collect.FieldTag;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class O8Encoder implements com.google.firebase.encoders.ObjectEncoder {
    public static final O8Encoder INSTANCE = new O8Encoder();

    static {
        FieldTag aAnnotation = new FieldTag(1, EncodingStrategy.DEFAULT);
        Map<Class<? extends Annotation>, Annotation> aAnnotations = new HashMap<>();
        // Keyed by annotationType(), so the map holds one entry.
        aAnnotations.put(aAnnotation.annotationType(), aAnnotation);
        Collections.unmodifiableMap(new HashMap<>(aAnnotations));
        FieldTag bAnnotation = new FieldTag(2, EncodingStrategy.DEFAULT);
        HashMap<Class<? extends Annotation>, Annotation> bAnnotations = new HashMap<>();
        bAnnotations.put(bAnnotation.annotationType(), bAnnotation);
        Collections.unmodifiableMap(new HashMap<>(bAnnotations));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // ClassCastException unless the first argument is a PayloadO8 and the second an ObjectEncoderContext.
        PayloadO8 payload = (PayloadO8) obj;
        com.google.firebase.encoders.ObjectEncoderContext output = (com.google.firebase.encoders.ObjectEncoderContext) obj2;
        throw null;
    }
}
