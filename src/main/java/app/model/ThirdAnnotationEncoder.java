package app.model;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import encoding.EncoderContext;
import encoding.ValueEncoder;

public final class ThirdAnnotationEncoder implements ValueEncoder {
    public static final ThirdAnnotationEncoder INSTANCE;

    @Override
    public final void encode(final Object value, final Object encoder) {
        ThirdRecord record = (ThirdRecord) value;
        EncoderContext context = (EncoderContext) encoder;
        throw null;
    }

    public ThirdAnnotationEncoder() {
    }

    static {
        INSTANCE = new ThirdAnnotationEncoder();
        // Annotation maps for the field tags 1 to 4.
        ProtobufTag tag = new ProtobufTag(1, TagEncoding.DEFAULT);
        Map hashMap1 = new HashMap<>();
        hashMap1.put(tag.annotationType(), tag);
        Collections.unmodifiableMap(new HashMap<>(hashMap1));
        tag = new ProtobufTag(2, TagEncoding.DEFAULT);
        hashMap1 = new HashMap<>();
        hashMap1.put(tag.annotationType(), tag);
        Collections.unmodifiableMap(new HashMap<>(hashMap1));
        tag = new ProtobufTag(3, TagEncoding.DEFAULT);
        hashMap1 = new HashMap<>();
        hashMap1.put(tag.annotationType(), tag);
        Collections.unmodifiableMap(new HashMap<>(hashMap1));
        tag = new ProtobufTag(4, TagEncoding.DEFAULT);
        HashMap lastMap = new HashMap<>();
        androidx.fragment.app.n_2.t(tag, lastMap, tag, lastMap);
    }
}
