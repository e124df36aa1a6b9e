package app.collect;

import app.encoding.ObjectEncoder;
import app.encoding.Strategy;
import java.util.HashMap;

public final class FlagEncoder implements ObjectEncoder {
    public static final FlagEncoder INSTANCE = new FlagEncoder();

    static {
        EncodingStrategy encodingStrategy = EncodingStrategy.DEFAULT;
        FieldTag lastTag = new FieldTag(1, encodingStrategy);
        HashMap lastTags = new HashMap<>();
        androidx.appcompat.widget.d0_2.l(lastTag, lastTags, lastTag, lastTags);
    }

    @Override
    public final void encode(Object value, Object context) {
        Flag flag = (Flag) value;
        Strategy strategy = (Strategy) context;
        throw null;
    }
}
