package app.model;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import encoding.EncoderContext;
import encoding.ValueEncoder;

public final class FirstAnnotationEncoder implements ValueEncoder {
    public static final FirstAnnotationEncoder INSTANCE;

    @Override
    public final void encode(Object value, Object encoder) {
        FirstRecord record = (FirstRecord) value;
        EncoderContext context = (EncoderContext) encoder;
        throw null;
    }

    public FirstAnnotationEncoder() {
    }

    static {
        INSTANCE = new FirstAnnotationEncoder();
        // Annotation maps for the field tags 1 to 5.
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
        hashMap1 = new HashMap<>();
        hashMap1.put(tag.annotationType(), tag);
        Collections.unmodifiableMap(new HashMap<>(hashMap1));
        tag = new ProtobufTag(5, TagEncoding.DEFAULT);
        HashMap lastMap = new HashMap<>();
        androidx.fragment.app.n_2.t(tag, lastMap, tag, lastMap);
    }
}
