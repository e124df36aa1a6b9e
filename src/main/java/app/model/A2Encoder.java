/*
 * Singleton ObjectEncoder for PayloadA2 values written through an ObjectEncoderContext output. Its static block
 * builds three FieldTag instances numbered 1 to 3, all in DEFAULT mode, each stored under
 * its own annotation type.
 */
package app.model;

import app.collect.EncodingStrategy;
import app.collect.FieldTag;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class A2Encoder implements com.google.firebase.encoders.ObjectEncoder {
    public static final A2Encoder INSTANCE = new A2Encoder();

    static {
        FieldTag aAnnotation = new FieldTag(1, EncodingStrategy.DEFAULT);
        Map<Class<? extends Annotation>, Annotation> aAnnotations = new HashMap<>();
        // Keyed by annotationType(), so each of these maps holds exactly one entry.
        aAnnotations.put(aAnnotation.annotationType(), aAnnotation);
        Collections.unmodifiableMap(new HashMap<>(aAnnotations));
        FieldTag bAnnotation = new FieldTag(2, EncodingStrategy.DEFAULT);
        Map<Class<? extends Annotation>, Annotation> bAnnotations = new HashMap<>();
        bAnnotations.put(bAnnotation.annotationType(), bAnnotation);
        Collections.unmodifiableMap(new HashMap<>(bAnnotations));
        FieldTag cAnnotation = new FieldTag(3, EncodingStrategy.DEFAULT);
        HashMap<Class<? extends Annotation>, Annotation> cAnnotations = new HashMap<>();
        // The last tag goes into its own map in the same way.
        cAnnotations.put(cAnnotation.annotationType(), cAnnotation);
        Collections.unmodifiableMap(new HashMap<>(cAnnotations));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // ClassCastException unless the first argument is a PayloadA2 and the second an ObjectEncoderContext.
        PayloadA2 payload = (PayloadA2) obj;
        com.google.firebase.encoders.ObjectEncoderContext output = (com.google.firebase.encoders.ObjectEncoderContext) obj2;
        throw null;
    }
}
