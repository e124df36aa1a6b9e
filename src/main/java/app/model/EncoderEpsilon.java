/*
 * Singleton encoder for EpsilonRecord values; class loading builds annotations for tags 1 to 3 in
 * the default encoding mode.
 */
package app.model;

import java.util.Collections;
import java.util.HashMap;

public final class EncoderEpsilon implements encoding.ValueEncoder {
  public static final EncoderEpsilon INSTANCE;

  @Override
  public final void encode(Object value, Object context) {
    // Any other value or context type makes these casts throw ClassCastException.
    EpsilonRecord o = (EpsilonRecord) value;
    encoding.EncoderContext e = (encoding.EncoderContext) context;
      throw null;
  }

  static {
    EncodingMode encodingMode = EncodingMode.DEFAULT;
    INSTANCE = new EncoderEpsilon();
    // builds the per-field annotation maps; the results are not kept
    EncodedAnnotation encodedAnnotation =  new EncodedAnnotation(1, encodingMode);
    HashMap hashMap =  new HashMap();
    // Each map gets a single entry keyed by the annotation's annotationType.
    hashMap.put(encodedAnnotation.annotationType(), encodedAnnotation);
    Collections.unmodifiableMap(new HashMap(hashMap));
    encodedAnnotation =  new EncodedAnnotation(2, encodingMode);
    hashMap =  new HashMap();
    hashMap.put(encodedAnnotation.annotationType(), encodedAnnotation);
    Collections.unmodifiableMap(new HashMap(hashMap));
    encodedAnnotation =  new EncodedAnnotation(3, encodingMode);
    hashMap =  new HashMap();
    // Tag 3 is handed with its still-empty map, each twice, to n_2.t.
    androidx.fragment.app.n_2.t(encodedAnnotation, hashMap, encodedAnnotation, hashMap);
  }

}
