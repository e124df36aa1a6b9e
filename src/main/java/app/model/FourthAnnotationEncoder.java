package app.model;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import encoding.EncoderContext;
import encoding.ValueEncoder;

public final class FourthAnnotationEncoder implements ValueEncoder {
    public static final FourthAnnotationEncoder INSTANCE;

    public FourthAnnotationEncoder() {
    }

    @Override
    public final void encode(Object value, Object encoder) {
        FourthRecord record = (FourthRecord) value;
        EncoderContext context = (EncoderContext) encoder;
        throw null;
    }

    static {
        INSTANCE = new FourthAnnotationEncoder();
        // Annotation maps for the field tags 1 to 3.
        ProtobufTag tag = new ProtobufTag(1, TagEncoding.DEFAULT);
        Map hashMap1 = new HashMap<>();
        hashMap1.put(tag.annotationType(), tag);
        Collections.unmodifiableMap(new HashMap<>(hashMap1));
        tag = new ProtobufTag(2, TagEncoding.DEFAULT);
        hashMap1 = new HashMap<>();
        hashMap1.put(tag.annotationType(), tag);
        Collections.unmodifiableMap(new HashMap<>(hashMap1));
        tag = new ProtobufTag(3, TagEncoding.DEFAULT);
        HashMap lastMap = new HashMap<>();
        androidx.fragment.app.n_2.t(tag, lastMap, tag, lastMap);
    }
}
