/*
 * Singleton ObjectEncoder for PayloadN8 values into an ObjectEncoderContext output; its static block builds
 * FieldTag instances numbered 1 and 2, both in DEFAULT mode.
 */
package app.model;

import app.collect.EncodingStrategy;
import app.collect.FieldTag;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class N8Encoder implements com.google.firebase.encoders.ObjectEncoder {
    public static final N8Encoder INSTANCE = new N8Encoder();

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
    public final void encode(Object o, Object o1) {
        // ClassCastException unless the first argument is a PayloadN8 and the second an ObjectEncoderContext.
        PayloadN8 payload = (PayloadN8) o;
        com.google.firebase.encoders.ObjectEncoderContext output = (com.google.firebase.encoders.ObjectEncoderContext) o1;
        throw null;
    }
}
