package app.model;

import androidx.fragment.app.n_2;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import encoding.EncoderContext;
import encoding.ValueEncoder;

public final class FieldEncoderOne implements ValueEncoder {
    public static final FieldEncoderOne INSTANCE;

    static {
        IntEncoding encoding = IntEncoding.DEFAULT;
        INSTANCE = new FieldEncoderOne();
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
        annotation = new TagAnnotation(4, encoding);
        Map map6 = new HashMap<>();
        map6.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(map6));
        annotation = new TagAnnotation(5, encoding);
        Map map8 = new HashMap<>();
        map8.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(map8));
        annotation = new TagAnnotation(6, encoding);
        Map map10 = new HashMap<>();
        map10.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(map10));
        TagAnnotation tag = new TagAnnotation(7, encoding);
        HashMap map12 = new HashMap<>();
        n_2.t(tag, map12, tag, map12);
    }

    @Override
    public final void encode(Object value, Object context) {
        UnusedMarkerH component = (UnusedMarkerH) value;
        EncoderContext dataEncoder = (EncoderContext) context;
        throw null;
    }
}
