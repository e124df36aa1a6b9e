package app.model;

import androidx.fragment.app.n_2;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import encoding.EncoderContext;
import encoding.ValueEncoder;

public final class FieldEncoderNine implements ValueEncoder {
    public static final FieldEncoderNine INSTANCE;

    static {
        IntEncoding encoding = IntEncoding.DEFAULT;
        INSTANCE = new FieldEncoderNine();
        Annotation annotation = new TagAnnotation(1, encoding);
        Map map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(map));
        annotation = new TagAnnotation(2, encoding);
        Map map2 = new HashMap<>();
        map2.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(map2));
        annotation = new TagAnnotation(3, encoding);
        Map map4 = new HashMap<>();
        map4.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(map4));
        TagAnnotation tag = new TagAnnotation(4, encoding);
        HashMap map6 = new HashMap<>();
        n_2.t(tag, map6, tag, map6);
    }

    @Override
    public final void encode(Object value, Object context) {
        PayloadNine component = (PayloadNine) value;
        EncoderContext dataEncoder = (EncoderContext) context;
        throw null;
    }
}
