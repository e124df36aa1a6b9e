/*
 * Singleton encoder for GammaRecord values whose class initializer runs seven annotation steps,
 * tags 1 to 7, all using the default encoding mode.
 */
package app.model;

import java.util.Collections;
import java.util.HashMap;

public final class EncoderGamma implements encoding.ValueEncoder {
  public static final EncoderGamma INSTANCE;

  @Override
  public final void encode(Object value, Object context) {
    // Both casts throw ClassCastException if handed another value or context type.
    GammaRecord o = (GammaRecord) value;
    encoding.EncoderContext e = (encoding.EncoderContext) context;
      throw null;
  }

  static {
    EncodingMode encodingMode = EncodingMode.DEFAULT;
    INSTANCE = new EncoderGamma();
    // builds the per-field annotation maps; the results are not kept
    EncodedAnnotation encodedAnnotation =  new EncodedAnnotation(1, encodingMode);
    // A new map per tag, then a copy of it, keeps every wrapped map separate from the others.
    HashMap hashMap =  new HashMap();
    // annotationType is the only key, so each map holds one entry.
    hashMap.put(encodedAnnotation.annotationType(), encodedAnnotation);
    // Wrapping a copy means later changes to hashMap cannot reach the unmodifiable view.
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
    hashMap.put(encodedAnnotation.annotationType(), encodedAnnotation);
    Collections.unmodifiableMap(new HashMap(hashMap));
    encodedAnnotation =  new EncodedAnnotation(5, encodingMode);
    hashMap =  new HashMap();
    hashMap.put(encodedAnnotation.annotationType(), encodedAnnotation);
    Collections.unmodifiableMap(new HashMap(hashMap));
    encodedAnnotation =  new EncodedAnnotation(6, encodingMode);
    hashMap =  new HashMap();
    hashMap.put(encodedAnnotation.annotationType(), encodedAnnotation);
    Collections.unmodifiableMap(new HashMap(hashMap));
    encodedAnnotation =  new EncodedAnnotation(7, encodingMode);
    hashMap =  new HashMap();
    // Tag 7 ends the sequence by handing the annotation and an empty map, each twice, to n_2.t.
    androidx.fragment.app.n_2.t(encodedAnnotation, hashMap, encodedAnnotation, hashMap);
  }

}
