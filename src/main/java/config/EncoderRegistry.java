/*
 * A registry that takes the encoder to use for each value type, returning itself so that
 * registrations can be chained.
 */
package config;

import com.google.firebase.encoders.ObjectEncoder;

public interface EncoderRegistry {
    EncoderRegistry registerSerializer(Class type, ObjectEncoder encoder);
}
