/*
 * Singleton c8.d_2 encoder for PayloadF7 values into a c8.e_2 output; its static block builds
 * EncodedAnnotation instances numbered 1 and 2, both in DEFAULT mode.
 */
package app.model;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class F7Encoder implements c8.d_2 {
    public static final F7Encoder INSTANCE = new F7Encoder();

    static {
        EncodedAnnotation aAnnotation = new EncodedAnnotation(1, EncodingMode.DEFAULT);
        Map<Class<? extends Annotation>, Annotation> aAnnotations = new HashMap<>();
        // Keyed by annotationType(), so the map holds one entry.
        aAnnotations.put(aAnnotation.annotationType(), aAnnotation);
        Collections.unmodifiableMap(new HashMap<>(aAnnotations));
        EncodedAnnotation bAnnotation = new EncodedAnnotation(2, EncodingMode.DEFAULT);
        HashMap<Class<? extends Annotation>, Annotation> bAnnotations = new HashMap<>();
        androidx.fragment.app.n_2.t(bAnnotation, bAnnotations, bAnnotation, bAnnotations);
    }

    @Override
    public final void a(Object o, Object o1) {
        // ClassCastException unless the first argument is a PayloadF7 and the second a c8.e_2.
        PayloadF7 payload = (PayloadF7) o;
        c8.e_2 output = (c8.e_2) o1;
        throw null;
    }
}
