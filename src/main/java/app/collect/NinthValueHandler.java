/*
 * Shares one ValueHandler instance whose class initializer builds TagAnnotation 1, wrapped in a
 * one-entry map keyed by annotation type, and TagAnnotation 2, which goes to d0_2.l with an empty
 * HashMap. apply takes a ProtoStubBravo and a Strategy.
 */
package app.collect;

import handlers.Strategy;
import handlers.ValueHandler;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class NinthValueHandler implements ValueHandler {
    /**
     * This instance is created before the static block, since static initializers run in textual
     * order.
     */
    public static final NinthValueHandler INSTANCE = new NinthValueHandler();

    // Builds one tag annotation per field; the resulting maps are not kept.
    static {
        TagMode mode = TagMode.DEFAULT;
        Annotation tag1 = new TagAnnotation(1, mode);
        Map tags1 = new HashMap<>();
        tags1.put(tag1.annotationType(), tag1);
        Collections.unmodifiableMap(new HashMap<>(tags1));
        TagAnnotation lastTag = new TagAnnotation(2, mode);
        HashMap lastTags = new HashMap<>();
        androidx.appcompat.widget.d0_2.l(lastTag, lastTags, lastTag, lastTags);
    }

    @Override
    public final void apply(Object value, Object object) {
        // A value that is not a ProtoStubBravo throws ClassCastException, while null passes.
        ProtoStubBravo stubAlpha = (ProtoStubBravo) value;
        Strategy strategy = (Strategy) object;
        // Always throws a NullPointerException.
        throw null;
    }
}
