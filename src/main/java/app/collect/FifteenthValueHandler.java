/*
 * Shares one ValueHandler instance whose class initializer passes TagAnnotation 1, in
 * TagMode.DEFAULT, and an empty HashMap to d0_2.l. apply takes a ProtoStubPi and a Strategy.
 */
package app.collect;

import handlers.Strategy;
import handlers.ValueHandler;
import java.util.HashMap;

public final class FifteenthValueHandler implements ValueHandler {
    /**
     * This instance is created before the static block, since static initializers run in textual
     * order.
     */
    public static final FifteenthValueHandler INSTANCE = new FifteenthValueHandler();

    // Builds the tag annotation for the single field.
    static {
        TagMode mode = TagMode.DEFAULT;
        TagAnnotation lastTag = new TagAnnotation(1, mode);
        HashMap lastTags = new HashMap<>();
        androidx.appcompat.widget.d0_2.l(lastTag, lastTags, lastTag, lastTags);
    }

    @Override
    public final void apply(Object value, Object object) {
        // A value that is not a ProtoStubPi throws ClassCastException, while null passes.
        ProtoStubPi stubAlpha = (ProtoStubPi) value;
        Strategy strategy = (Strategy) object;
        // Always throws a NullPointerException.
        throw null;
    }
}
