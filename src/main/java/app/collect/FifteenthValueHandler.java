/*
 * Shares one ObjectEncoder instance whose class initializer passes FieldTag 1, in
 * EncodingStrategy.DEFAULT, into its own map. encode takes a ProtoStubPi and an ObjectEncoderContext.
 */
package app.collect;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import java.util.Collections;
import java.util.HashMap;

public final class FifteenthValueHandler implements ObjectEncoder {
    /**
     * This instance is created before the static block, since static initializers run in textual
     * order.
     */
    public static final FifteenthValueHandler INSTANCE = new FifteenthValueHandler();

    // Builds the tag annotation for the single field.
    static {
        EncodingStrategy mode = EncodingStrategy.DEFAULT;
        FieldTag lastTag = new FieldTag(1, mode);
        HashMap lastTags = new HashMap<>();
        lastTags.put(lastTag.annotationType(), lastTag);
        Collections.unmodifiableMap(new HashMap<>(lastTags));
    }

    @Override
    public final void encode(Object value, Object object) {
        // A value that is not a ProtoStubPi throws ClassCastException, while null passes.
        ProtoStubPi stubAlpha = (ProtoStubPi) value;
        ObjectEncoderContext strategy = (ObjectEncoderContext) object;
        // Always throws a NullPointerException.
        throw null;
    }
}
