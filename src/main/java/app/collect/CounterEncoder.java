/*
 * Encodes Counter values as a Firebase ObjectEncoder reached through INSTANCE. The static
 * initializer creates that instance, then six FieldTag annotations numbered 1 to 6, all with the
 * DEFAULT strategy, each placed in its own one-entry map keyed by annotationType().
 */
package app.collect;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class CounterEncoder implements ObjectEncoder {
    /**
     * Assigned in the static block before any tag is built; the class keeps no per-instance state.
     */
    public static final CounterEncoder INSTANCE;

    static {
        EncodingStrategy encodingStrategy = EncodingStrategy.DEFAULT;
        INSTANCE = new CounterEncoder();
        Annotation tag1 = new FieldTag(1, encodingStrategy);
        Map tags1 = new HashMap<>();
        tags1.put(tag1.annotationType(), tag1);
        // Copying into a fresh HashMap before wrapping keeps the unmodifiable view independent of
        // tags1.
        Collections.unmodifiableMap(new HashMap<>(tags1));
        Annotation tag2 = new FieldTag(2, encodingStrategy);
        Map tags2 = new HashMap<>();
        tags2.put(tag2.annotationType(), tag2);
        Collections.unmodifiableMap(new HashMap<>(tags2));
        Annotation tag3 = new FieldTag(3, encodingStrategy);
        Map tags3 = new HashMap<>();
        tags3.put(tag3.annotationType(), tag3);
        Collections.unmodifiableMap(new HashMap<>(tags3));
        Annotation tag4 = new FieldTag(4, encodingStrategy);
        Map tags4 = new HashMap<>();
        tags4.put(tag4.annotationType(), tag4);
        Collections.unmodifiableMap(new HashMap<>(tags4));
        Annotation tag5 = new FieldTag(5, encodingStrategy);
        Map tags5 = new HashMap<>();
        tags5.put(tag5.annotationType(), tag5);
        Collections.unmodifiableMap(new HashMap<>(tags5));
        // The sixth tag is held as FieldTag with a HashMap rather than as Annotation with a Map;
        // the steps are otherwise the same.
        FieldTag lastTag = new FieldTag(6, encodingStrategy);
        HashMap lastTags = new HashMap<>();
        lastTags.put(lastTag.annotationType(), lastTag);
        Collections.unmodifiableMap(new HashMap<>(lastTags));
    }

    @Override
    public final void encode(Object value, Object context) {
        // A value or context of another type throws ClassCastException here.
        Counter counter = (Counter) value;
        ObjectEncoderContext strategy = (ObjectEncoderContext) context;
        throw null;
    }
}
