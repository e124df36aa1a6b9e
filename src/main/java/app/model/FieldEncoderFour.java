/*
 * Supplies one shared ObjectEncoder instance for PayloadFour values; the class initializer creates
 * INSTANCE and builds one FieldTag per field number.
 */
package app.model;

import app.collect.EncodingStrategy;
import app.collect.FieldTag;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;

public final class FieldEncoderFour implements ObjectEncoder {
    public static final FieldEncoderFour INSTANCE;

    static {
        EncodingStrategy encoding = EncodingStrategy.DEFAULT;
        INSTANCE = new FieldEncoderFour();
        // Field numbers 1 and 2 each get a FieldTag with the DEFAULT strategy, put in its own
        // HashMap keyed by annotationType().
        Annotation annotation = new FieldTag(1, encoding);
        Map map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(map));
        FieldTag tag = new FieldTag(2, encoding);
        HashMap map2 = new HashMap<>();
        map2.put(tag.annotationType(), tag);
        Collections.unmodifiableMap(new HashMap<>(map2));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Both casts run first, so a value that is not a PayloadFour, or a context that is not an
        // ObjectEncoderContext, fails with ClassCastException.
        PayloadFour component = (PayloadFour) value;
        ObjectEncoderContext dataEncoder = (ObjectEncoderContext) context;
        throw null;
    }
}
