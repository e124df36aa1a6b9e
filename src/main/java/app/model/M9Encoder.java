/*
 * Singleton ObjectEncoder for PayloadM9 values; its static block passes one DEFAULT-mode
 * FieldTag numbered 1 into its own map.
 */
package app.model;

import app.collect.EncodingStrategy;
import app.collect.FieldTag;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;

public final class M9Encoder implements com.google.firebase.encoders.ObjectEncoder {
    public static final M9Encoder INSTANCE = new M9Encoder();

    static {
        FieldTag aAnnotation = new FieldTag(1, EncodingStrategy.DEFAULT);
        HashMap<Class<? extends Annotation>, Annotation> aAnnotations = new HashMap<>();
        aAnnotations.put(aAnnotation.annotationType(), aAnnotation);
        Collections.unmodifiableMap(new HashMap<>(aAnnotations));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // ClassCastException unless the argument is a PayloadM9.
        PayloadM9 payload = (PayloadM9) obj;
        com.google.firebase.encoders.ObjectEncoderContext output = (com.google.firebase.encoders.ObjectEncoderContext) obj2;
        throw null;
    }
}
