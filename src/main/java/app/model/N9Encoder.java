/*
 * Singleton c8.d_2 encoder for PayloadN9 values written through a c8.e_2 output. Its static block
 * builds five EncodedAnnotation instances numbered 1 to 5, all in DEFAULT mode, each stored in a
 * map under its own annotation type.
 */
package app.model;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class N9Encoder implements c8.d_2 {
    /**
     * One shared instance serves every caller; the class keeps no instance state.
     */
    public static final N9Encoder INSTANCE = new N9Encoder();

    static {
        EncodedAnnotation aAnnotation = new EncodedAnnotation(1, EncodingMode.DEFAULT);
        Map<Class<? extends Annotation>, Annotation> aAnnotations = new HashMap<>();
        // Keyed by annotationType(), so each of these maps holds exactly one entry, and the copy
        // passed to unmodifiableMap has that same single entry.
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
        Map<Class<? extends Annotation>, Annotation> dAnnotations = new HashMap<>();
        dAnnotations.put(dAnnotation.annotationType(), dAnnotation);
        Collections.unmodifiableMap(new HashMap<>(dAnnotations));
        EncodedAnnotation eAnnotation = new EncodedAnnotation(5, EncodingMode.DEFAULT);
        HashMap<Class<? extends Annotation>, Annotation> eAnnotations = new HashMap<>();
        // The fifth annotation goes with its still-empty map to androidx.fragment.app.n_2.t rather
        // than through put.
        androidx.fragment.app.n_2.t(eAnnotation, eAnnotations, eAnnotation, eAnnotations);
    }

    @Override
    public final void a(Object o, Object o1) {
        // The cast throws ClassCastException unless the first argument is a PayloadN9, and the
        // next one unless the second is a c8.e_2.
        PayloadN9 payload = (PayloadN9) o;
        c8.e_2 output = (c8.e_2) o1;
        throw null;
    }
}
