/*
 * Singleton encoder for UnusedMarkerF values; its static block makes annotations for tags 1
 * through 6 under the default encoding mode.
 */
package app.model;

import java.util.Collections;
import java.util.HashMap;

public final class EncoderDelta implements encoding.ValueEncoder {
  public static final EncoderDelta INSTANCE;

  @Override
  public final void encode(Object value, Object context) {
    // Casting fails with ClassCastException unless value is an UnusedMarkerF and context an
    // EncoderContext.
    UnusedMarkerF o = (UnusedMarkerF) value;
    encoding.EncoderContext e = (encoding.EncoderContext) context;
      throw null;
  }

  static {
    EncodingMode encodingMode = EncodingMode.DEFAULT;
    INSTANCE = new EncoderDelta();
    // builds the per-field annotation maps; the results are not kept
    EncodedAnnotation encodedAnnotation =  new EncodedAnnotation(1, encodingMode);
    // Tags 1 to 5 each repeat the same steps: create, key by annotation type, copy, then wrap
    // read-only.
    HashMap hashMap =  new HashMap();
    hashMap.put(encodedAnnotation.annotationType(), encodedAnnotation);
    // The unmodifiable wrapper sits over a copy, so the live hashMap stays independent of it.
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
    // Tag 6 is not put into its map; the annotation and that empty map go twice each to n_2.t.
    androidx.fragment.app.n_2.t(encodedAnnotation, hashMap, encodedAnnotation, hashMap);
  }

}
