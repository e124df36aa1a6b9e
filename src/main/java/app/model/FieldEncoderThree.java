package app.model;

import androidx.fragment.app.n_2;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import encoding.EncoderContext;
import encoding.ValueEncoder;

public final class FieldEncoderThree implements ValueEncoder {
    public static final FieldEncoderThree INSTANCE;

    static {
        IntEncoding encoding = IntEncoding.DEFAULT;
        INSTANCE = new FieldEncoderThree();
        Annotation annotation = new TagAnnotation(1, encoding);
        Map map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(map));
        annotation = new TagAnnotation(2, encoding);
        Map map2 = new HashMap<>();
        map2.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(map2));
        TagAnnotation tag = new TagAnnotation(3, encoding);
        HashMap map4 = new HashMap<>();
        n_2.t(tag, map4, tag, map4);
    }

    @Override
    public final void encode(Object value, Object context) {
        PayloadThree component = (PayloadThree) value;
        EncoderContext dataEncoder = (EncoderContext) context;
        throw null;
    }
}
