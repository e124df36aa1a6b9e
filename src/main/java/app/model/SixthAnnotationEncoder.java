package app.model;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import encoding.EncoderContext;
import encoding.ValueEncoder;

public final class SixthAnnotationEncoder  implements ValueEncoder {
    public static final SixthAnnotationEncoder INSTANCE;

    public SixthAnnotationEncoder() {
    }

    @Override
    public final void encode(Object value, Object encoder) {
        SixthRecord record = (SixthRecord) value;
        EncoderContext context = (EncoderContext) encoder;
        throw null;
    }

    static {
        INSTANCE = new SixthAnnotationEncoder();
        // Annotation maps for the field tags 1 and 2.
        ProtobufTag tag = new ProtobufTag(1, TagEncoding.DEFAULT);
        Map hashMap1 = new HashMap<>();
        hashMap1.put(tag.annotationType(), tag);
        Collections.unmodifiableMap(new HashMap<>(hashMap1));
        tag = new ProtobufTag(2, TagEncoding.DEFAULT);
        HashMap lastMap = new HashMap<>();
        androidx.fragment.app.n_2.t(tag, lastMap, tag, lastMap);
    }
}
