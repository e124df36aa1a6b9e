/*
 * Supplies one shared ObjectEncoder instance for UnusedMarkerH values; the class initializer
 * creates INSTANCE and then builds one FieldTag for each of seven field numbers, all with the same
 * DEFAULT strategy taken once at the start.
 */
package app.model;

import app.collect.EncodingStrategy;
import app.collect.FieldTag;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;

public final class FieldEncoderOne implements ObjectEncoder {
    public static final FieldEncoderOne INSTANCE;

    static {
        EncodingStrategy encoding = EncodingStrategy.DEFAULT;
        INSTANCE = new FieldEncoderOne();
        // Field numbers 1 to 7 each get a FieldTag, put in its own HashMap keyed by
        // annotationType(); every tag shares one annotation type, so each map holds exactly one
        // entry.
        Annotation annotation = new FieldTag(1, encoding);
        Map map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(map));
        annotation = new FieldTag(2, encoding);
        Map map2 = new HashMap<>();
        map2.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(map2));
        annotation = new FieldTag(3, encoding);
        Map map4 = new HashMap<>();
        map4.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(map4));
        annotation = new FieldTag(4, encoding);
        Map map6 = new HashMap<>();
        map6.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(map6));
        annotation = new FieldTag(5, encoding);
        Map map8 = new HashMap<>();
        map8.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(map8));
        annotation = new FieldTag(6, encoding);
        Map map10 = new HashMap<>();
        map10.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(map10));
        // The last tag, number 7, is declared as FieldTag rather than Annotation but goes through
        // the same steps.
        FieldTag tag = new FieldTag(7, encoding);
        HashMap map12 = new HashMap<>();
        map12.put(tag.annotationType(), tag);
        Collections.unmodifiableMap(new HashMap<>(map12));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Both casts run first, so a value that is not an UnusedMarkerH, or a context that is not
        // an ObjectEncoderContext, fails with ClassCastException.
        UnusedMarkerH component = (UnusedMarkerH) value;
        ObjectEncoderContext dataEncoder = (ObjectEncoderContext) context;
        throw null;
    }
}
