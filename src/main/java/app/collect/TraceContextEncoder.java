package app.collect;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class TraceContextEncoder implements encoding.ValueEncoder {
    public static final TraceContextEncoder INSTANCE;

    static {
        Strategy strategy = Strategy.DEFAULT;
        INSTANCE = new TraceContextEncoder();
        // Per-field tag annotations; the maps built here are discarded.
        Annotation tag1 = new ProtoField(1, strategy);
        Map map1 = new HashMap<>();
        map1.put(tag1.annotationType(), tag1);
        Collections.unmodifiableMap(new HashMap<>(map1));
        Annotation tag2 = new ProtoField(2, strategy);
        Map map2 = new HashMap<>();
        map2.put(tag2.annotationType(), tag2);
        Collections.unmodifiableMap(new HashMap<>(map2));
        Annotation tag3 = new ProtoField(3, strategy);
        Map map3 = new HashMap<>();
        map3.put(tag3.annotationType(), tag3);
        Collections.unmodifiableMap(new HashMap<>(map3));
        ProtoField tag4 = new ProtoField(4, strategy);
        HashMap map4 = new HashMap<>();
        androidx.appcompat.widget.d0_2.l(tag4, map4, tag4, map4);
    }

    @Override
    public final void encode(Object value, Object sink) {
        TraceContext traceContext = (TraceContext) value;
        encoding.EncoderSink encoder = (encoding.EncoderSink) sink;
        throw null;
    }
}
