package app.model;

import androidx.fragment.app.n_2;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import encoding.EncoderContext;
import encoding.ValueEncoder;

public final class FieldEncoderSix implements ValueEncoder {
    public static final FieldEncoderSix INSTANCE;

    static {
        IntEncoding encoding = IntEncoding.DEFAULT;
        INSTANCE = new FieldEncoderSix();
        Annotation annotation = new TagAnnotation(1, encoding);
        Map map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(map));
        TagAnnotation tag = new TagAnnotation(2, encoding);
        HashMap map2 = new HashMap<>();
        n_2.t(tag, map2, tag, map2);
    }

    @Override
    public final void encode(Object value, Object context) {
        PayloadSix component = (PayloadSix) value;
        EncoderContext dataEncoder = (EncoderContext) context;
        throw null;
    }
}
