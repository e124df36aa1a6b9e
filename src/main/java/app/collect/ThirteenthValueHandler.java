/*
 * Shares one ObjectEncoder instance whose class initializer builds FieldTag 1, wrapped in a
 * one-entry map keyed by annotation type, and FieldTag 2, which goes into its own map the same way. encode takes a ProtoStubDelta and an ObjectEncoderContext.
 */
package app.collect;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ThirteenthValueHandler implements ObjectEncoder {
    /**
     * This instance is created before the static block, since static initializers run in textual
     * order.
     */
    public static final ThirteenthValueHandler INSTANCE = new ThirteenthValueHandler();

    // Builds one tag annotation per field; the resulting maps are not kept.
    static {
        EncodingStrategy mode = EncodingStrategy.DEFAULT;
        Annotation tag1 = new FieldTag(1, mode);
        Map tags1 = new HashMap<>();
        tags1.put(tag1.annotationType(), tag1);
        Collections.unmodifiableMap(new HashMap<>(tags1));
        FieldTag lastTag = new FieldTag(2, mode);
        HashMap lastTags = new HashMap<>();
        lastTags.put(lastTag.annotationType(), lastTag);
        Collections.unmodifiableMap(new HashMap<>(lastTags));
    }

    @Override
    public final void encode(Object value, Object object) {
        // A value that is not a ProtoStubDelta throws ClassCastException here, while null passes.
        ProtoStubDelta stubAlpha = (ProtoStubDelta) value;
        ObjectEncoderContext strategy = (ObjectEncoderContext) object;
        // Always throws a NullPointerException.
        throw null;
    }
}
