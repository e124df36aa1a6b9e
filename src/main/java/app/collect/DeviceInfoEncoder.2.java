package app.collect;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class DeviceInfoEncoder implements encoding.ValueEncoder {
    public static final DeviceInfoEncoder INSTANCE;

    static {
        Strategy strategy = Strategy.DEFAULT;
        INSTANCE = new DeviceInfoEncoder();
        // Per-field tag annotations; the maps built here are discarded.
        Annotation tag1 = new ProtoField(1, strategy);
        Map map1 = new HashMap<>();
        map1.put(tag1.annotationType(), tag1);
        Collections.unmodifiableMap(new HashMap<>(map1));
        Annotation tag2 = new ProtoField(2, strategy);
        Map map2 = new HashMap<>();
        map2.put(tag2.annotationType(), tag2);
        Collections.unmodifiableMap(new HashMap<>(map2));
        ProtoField tag3 = new ProtoField(3, strategy);
        HashMap map3 = new HashMap<>();
        androidx.appcompat.widget.d0_2.l(tag3, map3, tag3, map3);
    }

    @Override
    public final void encode(Object value, Object sink) {
        DeviceInfo deviceInfo = (DeviceInfo) value;
        encoding.EncoderSink encoder = (encoding.EncoderSink) sink;
        throw null;
    }
}
