/*
 * Shares one ObjectEncoder instance whose class initializer builds FieldTag objects numbered 1
 * to 5 in EncodingStrategy.DEFAULT. Tags 1 to 4 each go into a one-entry map keyed by annotation type, and
 * tag 5 goes into its own map the same way. encode takes a ProtoStubXi value and an
 * ObjectEncoderContext.
 */
package app.collect;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class EighthValueHandler implements ObjectEncoder {
    /**
     * This instance is created before the static block below, because static initializers run in
     * textual order. The first access to this field runs both.
     */
    public static final EighthValueHandler INSTANCE = new EighthValueHandler();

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
        Annotation tag3 = new FieldTag(3, mode);
        Map tags3 = new HashMap<>();
        tags3.put(tag3.annotationType(), tag3);
        Collections.unmodifiableMap(new HashMap<>(tags3));
        Annotation tag4 = new FieldTag(4, mode);
        Map tags4 = new HashMap<>();
        tags4.put(tag4.annotationType(), tag4);
        Collections.unmodifiableMap(new HashMap<>(tags4));
        FieldTag lastTag = new FieldTag(5, mode);
        HashMap lastTags = new HashMap<>();
        // Both argument pairs receive the same tag 5 and the same empty map.
        lastTags.put(lastTag.annotationType(), lastTag);
        Collections.unmodifiableMap(new HashMap<>(lastTags));
    }

    @Override
    public final void encode(Object value, Object object) {
        // A value that is not a ProtoStubXi fails here with ClassCastException, while null passes
        // the cast.
        ProtoStubXi stubAlpha = (ProtoStubXi) value;
        ObjectEncoderContext strategy = (ObjectEncoderContext) object;
        // Always throws a NullPointerException.
        throw null;
    }
}
