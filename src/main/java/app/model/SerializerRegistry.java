/*
 * Maps event classes to ObjectEncoders alongside a cache map, and also holds
 * DefaultEncoder.INSTANCE.
 */
package app.model;

import java.util.HashMap;

import config.EncoderRegistry;
import com.google.firebase.encoders.ObjectEncoder;

public final class SerializerRegistry implements EncoderRegistry {
    public final HashMap serializers = new HashMap<>();

    public final HashMap cachedSerializers = new HashMap<>();

    public final DefaultEncoder fallbackConfig = DefaultEncoder.INSTANCE;

    public SerializerRegistry() {
    }

    @Override
    public final EncoderRegistry registerSerializer(Class logEventType, ObjectEncoder encoder) {
        // Registering a class again replaces its encoder; removing the cached entry stops an old
        // encoder from outliving the replacement. Returns this so calls can be chained.
        this.serializers.put(logEventType, encoder);
        this.cachedSerializers.remove(logEventType);
        return this;
    }
}
