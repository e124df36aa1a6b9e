/*
 * Encodes Event values as a Firebase ObjectEncoder used through the shared INSTANCE. Its static
 * initializer builds that instance, then FieldTag annotations 1, 2 and 3 with the DEFAULT
 * strategy, each stored alone in a map keyed by its annotationType().
 */
package app.collect;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class EventEncoder implements ObjectEncoder {
    /**
     * Final and set once in the static block, so every caller shares one encoder.
     */
    public static final EventEncoder INSTANCE;

    static {
        EncodingStrategy encodingStrategy = EncodingStrategy.DEFAULT;
        INSTANCE = new EventEncoder();
        Annotation tag1 = new FieldTag(1, encodingStrategy);
        Map tags1 = new HashMap<>();
        tags1.put(tag1.annotationType(), tag1);
        Collections.unmodifiableMap(new HashMap<>(tags1));
        Annotation tag2 = new FieldTag(2, encodingStrategy);
        Map tags2 = new HashMap<>();
        tags2.put(tag2.annotationType(), tag2);
        Collections.unmodifiableMap(new HashMap<>(tags2));
        FieldTag lastTag = new FieldTag(3, encodingStrategy);
        HashMap lastTags = new HashMap<>();
        lastTags.put(lastTag.annotationType(), lastTag);
        Collections.unmodifiableMap(new HashMap<>(lastTags));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Wrong-typed arguments fail at these casts with ClassCastException.
        Event event = (Event) value;
        ObjectEncoderContext strategy = (ObjectEncoderContext) context;
        throw null;
    }
}
