/*
 * Shares one ObjectEncoder instance. Its class initializer builds FieldTag objects numbered 1
 * to 4 in EncodingStrategy.DEFAULT. Tags 1 to 3 each go into a one-entry map keyed by annotation type, and
 * tag 4 goes into its own map the same way. encode takes a ProtoStubKappa value and an ObjectEncoderContext.
 */
package app.collect;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class SecondValueHandler implements ObjectEncoder {
    /**
     * This instance is created before the static block below, because static initializers run in
     * textual order. The first access to this field runs both.
     */
    public static final SecondValueHandler INSTANCE = new SecondValueHandler();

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
        FieldTag lastTag = new FieldTag(4, mode);
        HashMap lastTags = new HashMap<>();
        lastTags.put(lastTag.annotationType(), lastTag);
        Collections.unmodifiableMap(new HashMap<>(lastTags));
    }

    @Override
    public final void encode(Object value, Object object) {
        // A value that is not a ProtoStubKappa fails here with ClassCastException, while null
        // passes the cast.
        ProtoStubKappa stubAlpha = (ProtoStubKappa) value;
        ObjectEncoderContext strategy = (ObjectEncoderContext) object;
        // Always throws a NullPointerException.
        throw null;
    }
}
