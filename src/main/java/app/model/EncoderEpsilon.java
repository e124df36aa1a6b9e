/*
 * Singleton encoder for EpsilonRecord values; class loading builds annotations for tags 1 to 3 in
 * the default encoding mode.
 */
package app.model;

import app.collect.EncodingStrategy;
import app.collect.FieldTag;

import java.util.Collections;
import java.util.HashMap;

public final class EncoderEpsilon implements com.google.firebase.encoders.ObjectEncoder {
  public static final EncoderEpsilon INSTANCE;

  @Override
  public final void encode(Object value, Object context) {
    // Any other value or context type makes these casts throw ClassCastException.
    EpsilonRecord o = (EpsilonRecord) value;
    com.google.firebase.encoders.ObjectEncoderContext e = (com.google.firebase.encoders.ObjectEncoderContext) context;
      throw null;
  }

  static {
    EncodingStrategy encodingMode = EncodingStrategy.DEFAULT;
    INSTANCE = new EncoderEpsilon();
    // builds the per-field annotation maps; the results are not kept
    FieldTag encodedAnnotation =  new FieldTag(1, encodingMode);
    HashMap hashMap =  new HashMap();
    // Each map gets a single entry keyed by the annotation's annotationType.
    hashMap.put(encodedAnnotation.annotationType(), encodedAnnotation);
    Collections.unmodifiableMap(new HashMap(hashMap));
    encodedAnnotation =  new FieldTag(2, encodingMode);
    hashMap =  new HashMap();
    hashMap.put(encodedAnnotation.annotationType(), encodedAnnotation);
    Collections.unmodifiableMap(new HashMap(hashMap));
    encodedAnnotation =  new FieldTag(3, encodingMode);
    hashMap =  new HashMap();
    // The last tag goes into its own map in the same way.
    hashMap.put(encodedAnnotation.annotationType(), encodedAnnotation);
    Collections.unmodifiableMap(new HashMap<>(hashMap));
  }

}
