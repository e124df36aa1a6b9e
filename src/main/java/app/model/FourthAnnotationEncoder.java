/*
 * ObjectEncoder for FourthRecord values, offered as the shared INSTANCE that the static
 * initializer creates before it builds a FieldTag with EncodingStrategy.DEFAULT for each field
 * number.
 */
package app.model;

import app.collect.EncodingStrategy;
import app.collect.FieldTag;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;

public final class FourthAnnotationEncoder implements ObjectEncoder {
    /**
     * Set at class initialization; the public constructor still lets callers make further
     * instances.
     */
    public static final FourthAnnotationEncoder INSTANCE;

    public FourthAnnotationEncoder() {
    }

    @Override
    public final void encode(Object value, Object encoder) {
        // The casts throw ClassCastException unless the arguments are a FourthRecord and an
        // ObjectEncoderContext.
        FourthRecord record = (FourthRecord) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoder;
        throw null;
    }

    static {
        INSTANCE = new FourthAnnotationEncoder();
        // Annotation maps for the field tags 1 to 3.
        FieldTag tag = new FieldTag(1, EncodingStrategy.DEFAULT);
        Map hashMap1 = new HashMap<>();
        hashMap1.put(tag.annotationType(), tag);
        Collections.unmodifiableMap(new HashMap<>(hashMap1));
        tag = new FieldTag(2, EncodingStrategy.DEFAULT);
        hashMap1 = new HashMap<>();
        hashMap1.put(tag.annotationType(), tag);
        Collections.unmodifiableMap(new HashMap<>(hashMap1));
        tag = new FieldTag(3, EncodingStrategy.DEFAULT);
        HashMap lastMap = new HashMap<>();
        lastMap.put(tag.annotationType(), tag);
        Collections.unmodifiableMap(new HashMap<>(lastMap));
    }
}
