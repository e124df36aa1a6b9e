/*
 * Singleton value encoder for NullKeyHolder records whose class initializer prepares field
 * annotations numbered 1 to 4, all in the default encoding mode.
 */
package app.model;

import java.util.Collections;
import java.util.HashMap;

public final class EncoderAlpha implements encoding.ValueEncoder {
  public static final EncoderAlpha INSTANCE;

  @Override
  public final void encode(Object value, Object context) {
    // value must be a NullKeyHolder and context an EncoderContext, or these casts throw
    // ClassCastException.
    NullKeyHolder record = (NullKeyHolder) value;
    encoding.EncoderContext encoderContext = (encoding.EncoderContext) context;
      throw null;
  }

  static {
    EncodingMode encodingMode = EncodingMode.DEFAULT;
    INSTANCE = new EncoderAlpha();
    // builds the per-field annotation maps; the results are not kept
    EncodedAnnotation encodedAnnotation =  new EncodedAnnotation(1, encodingMode);
    HashMap hashMap =  new HashMap();
    // Keying by annotationType gives each map exactly one entry.
    hashMap.put(encodedAnnotation.annotationType(), encodedAnnotation);
    Collections.unmodifiableMap(new HashMap(hashMap));
    encodedAnnotation =  new EncodedAnnotation(2, encodingMode);
    hashMap =  new HashMap();
    hashMap.put(encodedAnnotation.annotationType(), encodedAnnotation);
    Collections.unmodifiableMap(new HashMap(hashMap));
    encodedAnnotation =  new EncodedAnnotation(3, encodingMode);
    hashMap =  new HashMap();
    hashMap.put(encodedAnnotation.annotationType(), encodedAnnotation);
    Collections.unmodifiableMap(new HashMap(hashMap));
    encodedAnnotation =  new EncodedAnnotation(4, encodingMode);
    hashMap =  new HashMap();
    // The fourth annotation and a fresh empty map, each passed twice, go to n_2.t instead of the
    // inline put and copy steps.
    androidx.fragment.app.n_2.t(encodedAnnotation, hashMap, encodedAnnotation, hashMap);
  }

}
