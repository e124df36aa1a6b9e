/*
 * Singleton c8.d_2 encoder for PayloadZ1 values written through a c8.e_2 output. Its static block
 * builds four EncodedAnnotation instances numbered 1 to 4, all in DEFAULT mode, each stored in a
 * map under its own annotation type.
 */
package app.model;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class Z1Encoder implements c8.d_2 {
    /**
     * One shared instance serves every caller; the class keeps no instance state.
     */
    public static final Z1Encoder INSTANCE = new Z1Encoder();

    static {
        EncodedAnnotation aAnnotation = new EncodedAnnotation(1, EncodingMode.DEFAULT);
        Map<Class<? extends Annotation>, Annotation> aAnnotations = new HashMap<>();
        // Keyed by annotationType(), so each of these maps holds exactly one entry.
        aAnnotations.put(aAnnotation.annotationType(), aAnnotation);
        Collections.unmodifiableMap(new HashMap<>(aAnnotations));
        EncodedAnnotation bAnnotation = new EncodedAnnotation(2, EncodingMode.DEFAULT);
        Map<Class<? extends Annotation>, Annotation> bAnnotations = new HashMap<>();
        bAnnotations.put(bAnnotation.annotationType(), bAnnotation);
        Collections.unmodifiableMap(new HashMap<>(bAnnotations));
        EncodedAnnotation cAnnotation = new EncodedAnnotation(3, EncodingMode.DEFAULT);
        Map<Class<? extends Annotation>, Annotation> cAnnotations = new HashMap<>();
        cAnnotations.put(cAnnotation.annotationType(), cAnnotation);
        Collections.unmodifiableMap(new HashMap<>(cAnnotations));
        EncodedAnnotation dAnnotation = new EncodedAnnotation(4, EncodingMode.DEFAULT);
        HashMap<Class<? extends Annotation>, Annotation> dAnnotations = new HashMap<>();
        // The fourth annotation goes with its still-empty map to androidx.fragment.app.n_2.t
        // rather than through put.
        androidx.fragment.app.n_2.t(dAnnotation, dAnnotations, dAnnotation, dAnnotations);
    }

    @Override
    public final void a(Object o, Object o1) {
        // The cast throws ClassCastException unless the first argument is a PayloadZ1, and the
        // next one unless the second is a c8.e_2.
        PayloadZ1 payload = (PayloadZ1) o;
        c8.e_2 output = (c8.e_2) o1;
        throw null;
    }
}
