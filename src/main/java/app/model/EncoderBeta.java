/*
 * Singleton encoder for BetaRecord values; loading the class builds annotations tagged 1, 2 and 3
 * in the default encoding mode.
 */
package app.model;

import app.collect.EncodingStrategy;
import app.collect.FieldTag;

import java.util.Collections;
import java.util.HashMap;

public final class EncoderBeta implements com.google.firebase.encoders.ObjectEncoder {
  public static final EncoderBeta INSTANCE;

  @Override
  public final void encode(Object value, Object context) {
    // A value that is not a BetaRecord, or a context that is not an EncoderContext, fails the cast
    // with ClassCastException.
    BetaRecord o = (BetaRecord) value;
    com.google.firebase.encoders.ObjectEncoderContext e = (com.google.firebase.encoders.ObjectEncoderContext) context;
      throw null;
  }

  static {
    EncodingStrategy encodingMode = EncodingStrategy.DEFAULT;
    INSTANCE = new EncoderBeta();
    // builds the per-field annotation maps; the results are not kept
    FieldTag encodedAnnotation =  new FieldTag(1, encodingMode);
    HashMap hashMap =  new HashMap();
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
