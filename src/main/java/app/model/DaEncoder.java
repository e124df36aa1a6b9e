/*
 * Singleton ObjectEncoder for PayloadDa values written through an ObjectEncoderContext output. Its static block
 * builds four FieldTag instances numbered 1 to 4, all in DEFAULT mode, each stored in a
 * map under its own annotation type.
 */
package app.model;

import app.collect.EncodingStrategy;
import app.collect.FieldTag;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class DaEncoder implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * One shared instance serves every caller; the class keeps no instance state.
     */
    public static final DaEncoder INSTANCE = new DaEncoder();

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
        Map<Class<? extends Annotation>, Annotation> cAnnotations = new HashMap<>();
        cAnnotations.put(cAnnotation.annotationType(), cAnnotation);
        Collections.unmodifiableMap(new HashMap<>(cAnnotations));
        FieldTag dAnnotation = new FieldTag(4, EncodingStrategy.DEFAULT);
        HashMap<Class<? extends Annotation>, Annotation> dAnnotations = new HashMap<>();
        // The last tag goes into its own map in the same way.
        dAnnotations.put(dAnnotation.annotationType(), dAnnotation);
        Collections.unmodifiableMap(new HashMap<>(dAnnotations));
    }

    @Override
    public final void encode(Object o, Object o1) {
        // The cast throws ClassCastException unless the first argument is a PayloadDa, and the
        // next one unless the second is an ObjectEncoderContext.
        PayloadDa payload = (PayloadDa) o;
        com.google.firebase.encoders.ObjectEncoderContext output = (com.google.firebase.encoders.ObjectEncoderContext) o1;
        throw null;
    }
}
