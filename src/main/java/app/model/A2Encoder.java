/*
 * Singleton c8.d_2 encoder for PayloadA2 values written through a c8.e_2 output. Its static block
 * builds three EncodedAnnotation instances numbered 1 to 3, all in DEFAULT mode, each stored under
 * its own annotation type.
 */
package app.model;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class A2Encoder implements c8.d_2 {
    public static final A2Encoder INSTANCE = new A2Encoder();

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
        HashMap<Class<? extends Annotation>, Annotation> cAnnotations = new HashMap<>();
        // The third annotation goes with its still-empty map to androidx.fragment.app.n_2.t rather
        // than through put.
        androidx.fragment.app.n_2.t(cAnnotation, cAnnotations, cAnnotation, cAnnotations);
    }

    @Override
    public final void a(Object obj, Object obj2) {
        // ClassCastException unless the first argument is a PayloadA2 and the second a c8.e_2.
        PayloadA2 payload = (PayloadA2) obj;
        c8.e_2 output = (c8.e_2) obj2;
        throw null;
    }
}
