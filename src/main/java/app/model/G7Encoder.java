/*
 * Singleton ObjectEncoder for PayloadG7 values into an ObjectEncoderContext output; its static block builds
 * FieldTag instances numbered 1 and 2, both in DEFAULT mode.
 */
package app.model;

import app.collect.EncodingStrategy;
import app.collect.FieldTag;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class G7Encoder implements com.google.firebase.encoders.ObjectEncoder {
    public static final G7Encoder INSTANCE = new G7Encoder();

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
        // ClassCastException unless the first argument is a PayloadG7 and the second an ObjectEncoderContext.
        PayloadG7 payload = (PayloadG7) obj;
        com.google.firebase.encoders.ObjectEncoderContext output = (com.google.firebase.encoders.ObjectEncoderContext) obj2;
        throw null;
    }
}
