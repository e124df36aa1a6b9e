/*
 * Shares one ObjectEncoder instance whose class initializer builds FieldTag objects numbered 1
 * to 3 in EncodingStrategy.DEFAULT. Tags 1 and 2 get one-entry maps keyed by annotation type, and tag 3
 * goes into its own map the same way. encode takes a ProtoStubNu and an ObjectEncoderContext.
 */
package app.collect;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class SeventhValueHandler implements ObjectEncoder {
    /**
     * This instance is created before the static block, since static initializers run in textual
     * order.
     */
    public static final SeventhValueHandler INSTANCE = new SeventhValueHandler();

    // Builds one tag annotation per field; the resulting maps are not kept.
    static {
        EncodingStrategy mode = EncodingStrategy.DEFAULT;
        Annotation tag1 = new FieldTag(1, mode);
        Map tags1 = new HashMap<>();
        tags1.put(tag1.annotationType(), tag1);
        Collections.unmodifiableMap(new HashMap<>(tags1));
        Annotation tag2 = new FieldTag(2, mode);
        Map tags2 = new HashMap<>();
        tags2.put(tag2.annotationType(), tag2);
        Collections.unmodifiableMap(new HashMap<>(tags2));
        FieldTag lastTag = new FieldTag(3, mode);
        HashMap lastTags = new HashMap<>();
        lastTags.put(lastTag.annotationType(), lastTag);
        Collections.unmodifiableMap(new HashMap<>(lastTags));
    }

    @Override
    public final void encode(Object value, Object object) {
        // A value that is not a ProtoStubNu throws ClassCastException here, while null passes.
        ProtoStubNu stubAlpha = (ProtoStubNu) value;
        ObjectEncoderContext strategy = (ObjectEncoderContext) object;
        // Always throws a NullPointerException.
        throw null;
    }
}
