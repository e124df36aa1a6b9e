/*
 * Shares one ValueHandler instance. Its class initializer builds TagAnnotation objects numbered 1
 * to 4 in TagMode.DEFAULT. Tags 1 to 3 each go into a one-entry map keyed by annotation type, and
 * tag 4 and an empty HashMap go to d0_2.l. apply takes a ProtoStubKappa value and a Strategy.
 */
package app.collect;

import handlers.Strategy;
import handlers.ValueHandler;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class SecondValueHandler implements ValueHandler {
    /**
     * This instance is created before the static block below, because static initializers run in
     * textual order. The first access to this field runs both.
     */
    public static final SecondValueHandler INSTANCE = new SecondValueHandler();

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
        Annotation tag3 = new TagAnnotation(3, mode);
        Map tags3 = new HashMap<>();
        tags3.put(tag3.annotationType(), tag3);
        Collections.unmodifiableMap(new HashMap<>(tags3));
        TagAnnotation lastTag = new TagAnnotation(4, mode);
        HashMap lastTags = new HashMap<>();
        androidx.appcompat.widget.d0_2.l(lastTag, lastTags, lastTag, lastTags);
    }

    @Override
    public final void apply(Object value, Object object) {
        // A value that is not a ProtoStubKappa fails here with ClassCastException, while null
        // passes the cast.
        ProtoStubKappa stubAlpha = (ProtoStubKappa) value;
        Strategy strategy = (Strategy) object;
        // Always throws a NullPointerException.
        throw null;
    }
}
