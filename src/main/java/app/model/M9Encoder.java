/*
 * Singleton c8.d_2 encoder for PayloadM9 values; its static block passes one DEFAULT-mode
 * EncodedAnnotation numbered 1 and an empty map to androidx.fragment.app.n_2.t.
 */
package app.model;

import java.lang.annotation.Annotation;
import java.util.HashMap;

public final class M9Encoder implements c8.d_2 {
    public static final M9Encoder INSTANCE = new M9Encoder();

    static {
        EncodedAnnotation aAnnotation = new EncodedAnnotation(1, EncodingMode.DEFAULT);
        HashMap<Class<? extends Annotation>, Annotation> aAnnotations = new HashMap<>();
        androidx.fragment.app.n_2.t(aAnnotation, aAnnotations, aAnnotation, aAnnotations);
    }

    @Override
    public final void a(Object obj, Object obj2) {
        // ClassCastException unless the argument is a PayloadM9.
        PayloadM9 payload = (PayloadM9) obj;
        c8.e_2 output = (c8.e_2) obj2;
        throw null;
    }
}
