/*
 * Singleton encoder for BetaRecord values; loading the class builds annotations tagged 1, 2 and 3
 * in the default encoding mode.
 */
package app.model;

import java.util.Collections;
import java.util.HashMap;

public final class EncoderBeta implements encoding.ValueEncoder {
  public static final EncoderBeta INSTANCE;

  @Override
  public final void encode(Object value, Object context) {
    // A value that is not a BetaRecord, or a context that is not an EncoderContext, fails the cast
    // with ClassCastException.
    BetaRecord o = (BetaRecord) value;
    encoding.EncoderContext e = (encoding.EncoderContext) context;
      throw null;
  }

  static {
    EncodingMode encodingMode = EncodingMode.DEFAULT;
    INSTANCE = new EncoderBeta();
    // builds the per-field annotation maps; the results are not kept
    EncodedAnnotation encodedAnnotation =  new EncodedAnnotation(1, encodingMode);
    HashMap hashMap =  new HashMap();
    hashMap.put(encodedAnnotation.annotationType(), encodedAnnotation);
    Collections.unmodifiableMap(new HashMap(hashMap));
    encodedAnnotation =  new EncodedAnnotation(2, encodingMode);
    hashMap =  new HashMap();
    hashMap.put(encodedAnnotation.annotationType(), encodedAnnotation);
    Collections.unmodifiableMap(new HashMap(hashMap));
    encodedAnnotation =  new EncodedAnnotation(3, encodingMode);
    hashMap =  new HashMap();
    // Tag 3 skips the inline map steps; it and an empty map go to n_2.t instead.
    androidx.fragment.app.n_2.t(encodedAnnotation, hashMap, encodedAnnotation, hashMap);
  }

}
