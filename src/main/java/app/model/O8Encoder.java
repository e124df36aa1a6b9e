/*
 * Singleton c8.d_2 encoder for PayloadO8 values into a c8.e_2 output; its static block builds
 * EncodedAnnotation instances numbered 1 and 2, both in DEFAULT mode.
 */
package app.model;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class O8Encoder implements c8.d_2 {
    public static final O8Encoder INSTANCE = new O8Encoder();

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
    public final void a(Object obj, Object obj2) {
        // ClassCastException unless the first argument is a PayloadO8 and the second a c8.e_2.
        PayloadO8 payload = (PayloadO8) obj;
        c8.e_2 output = (c8.e_2) obj2;
        throw null;
    }
}
