/*
 * Shares one ValueHandler instance whose class initializer builds TagAnnotation objects numbered 1
 * to 3 in TagMode.DEFAULT. Tags 1 and 2 get one-entry maps keyed by annotation type, and tag 3
 * goes to d0_2.l with an empty HashMap. apply takes a ProtoStubRho and a Strategy.
 */
package app.collect;

import handlers.Strategy;
import handlers.ValueHandler;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class TwelfthValueHandler implements ValueHandler {
    /**
     * This instance is created before the static block, since static initializers run in textual
     * order.
     */
    public static final TwelfthValueHandler INSTANCE = new TwelfthValueHandler();

    // Builds one tag annotation per field; the resulting maps are not kept.
    static {
        TagMode mode = TagMode.DEFAULT;
        Annotation tag1 = new TagAnnotation(1, mode);
        Map tags1 = new HashMap<>();
        tags1.put(tag1.annotationType(), tag1);
        Collections.unmodifiableMap(new HashMap<>(tags1));
        Annotation tag2 = new TagAnnotation(2, mode);
        Map tags2 = new HashMap<>();
        tags2.put(tag2.annotationType(), tag2);
        Collections.unmodifiableMap(new HashMap<>(tags2));
        TagAnnotation lastTag = new TagAnnotation(3, mode);
        HashMap lastTags = new HashMap<>();
        androidx.appcompat.widget.d0_2.l(lastTag, lastTags, lastTag, lastTags);
    }

    @Override
    public final void apply(Object value, Object object) {
        // A value that is not a ProtoStubRho throws ClassCastException here, while null passes.
        ProtoStubRho stubAlpha = (ProtoStubRho) value;
        Strategy strategy = (Strategy) object;
        // Always throws a NullPointerException.
        throw null;
    }
}
