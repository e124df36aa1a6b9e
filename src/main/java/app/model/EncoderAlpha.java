/*
 * Singleton value encoder for NullKeyHolder records whose class initializer prepares field
 * annotations numbered 1 to 4, all in the default encoding mode.
 */
package app.model;

import app.collect.EncodingStrategy;
import app.collect.FieldTag;

import java.util.Collections;
import java.util.HashMap;

public final class EncoderAlpha implements com.google.firebase.encoders.ObjectEncoder {
  public static final EncoderAlpha INSTANCE;

  @Override
  public final void encode(Object value, Object context) {
    // value must be a NullKeyHolder and context an EncoderContext, or these casts throw
    // ClassCastException.
    NullKeyHolder record = (NullKeyHolder) value;
    com.google.firebase.encoders.ObjectEncoderContext encoderContext = (com.google.firebase.encoders.ObjectEncoderContext) context;
      throw null;
  }

  static {
    EncodingStrategy encodingMode = EncodingStrategy.DEFAULT;
    INSTANCE = new EncoderAlpha();
    // builds the per-field annotation maps; the results are not kept
    FieldTag encodedAnnotation =  new FieldTag(1, encodingMode);
    HashMap hashMap =  new HashMap();
    // Keying by annotationType gives each map exactly one entry.
    hashMap.put(encodedAnnotation.annotationType(), encodedAnnotation);
    Collections.unmodifiableMap(new HashMap(hashMap));
    encodedAnnotation =  new FieldTag(2, encodingMode);
    hashMap =  new HashMap();
    hashMap.put(encodedAnnotation.annotationType(), encodedAnnotation);
    Collections.unmodifiableMap(new HashMap(hashMap));
    encodedAnnotation =  new FieldTag(3, encodingMode);
    hashMap =  new HashMap();
    hashMap.put(encodedAnnotation.annotationType(), encodedAnnotation);
    Collections.unmodifiableMap(new HashMap(hashMap));
    encodedAnnotation =  new FieldTag(4, encodingMode);
    hashMap =  new HashMap();
    // The last tag goes into its own map in the same way.
    hashMap.put(encodedAnnotation.annotationType(), encodedAnnotation);
    Collections.unmodifiableMap(new HashMap<>(hashMap));
  }

}
