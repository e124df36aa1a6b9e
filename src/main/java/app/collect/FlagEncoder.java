/*
 * Encodes Flag values as a Firebase ObjectEncoder through INSTANCE, created at its declaration;
 * static initializers run in text order, so it exists before the static block builds one FieldTag
 * numbered 1, with the DEFAULT strategy, in a single-entry map.
 */
package app.collect;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.util.Collections;
import java.util.HashMap;

public final class FlagEncoder implements ObjectEncoder {
    public static final FlagEncoder INSTANCE = new FlagEncoder();

    static {
        EncodingStrategy encodingStrategy = EncodingStrategy.DEFAULT;
        FieldTag lastTag = new FieldTag(1, encodingStrategy);
        HashMap lastTags = new HashMap<>();
        lastTags.put(lastTag.annotationType(), lastTag);
        Collections.unmodifiableMap(new HashMap<>(lastTags));
    }

    @Override
    public final void encode(Object value, Object context) {
        Flag flag = (Flag) value;
        ObjectEncoderContext strategy = (ObjectEncoderContext) context;
        throw null;
    }
}
