/*
 * Singleton encoder for EtaRecord values; its class initializer walks tags 1 to 9, each paired
 * with a new EncodedAnnotation in the default encoding mode.
 */
package app.model;

import java.util.Collections;
import java.util.HashMap;

public final class EncoderEta implements encoding.ValueEncoder {
  public static final EncoderEta INSTANCE;

  @Override
  public final void encode(Object value, Object context) {
    // These casts throw ClassCastException unless value is an EtaRecord and context an
    // EncoderContext.
    EtaRecord o = (EtaRecord) value;
    encoding.EncoderContext e = (encoding.EncoderContext) context;
      throw null;
  }

  static {
    EncodingMode encodingMode = EncodingMode.DEFAULT;
    INSTANCE = new EncoderEta();
    // builds the per-field annotation maps; the results are not kept
    EncodedAnnotation encodedAnnotation =  new EncodedAnnotation(1, encodingMode);
    // A new map per tag keeps each tag's entry apart; tags 1 to 8 all follow this create, put,
    // copy and wrap sequence.
    HashMap hashMap =  new HashMap();
    // annotationType is the sole key, so every map ends with exactly one entry.
    hashMap.put(encodedAnnotation.annotationType(), encodedAnnotation);
    // Wrapping a copy keeps the read-only view unaffected by any later change to hashMap.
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
    hashMap.put(encodedAnnotation.annotationType(), encodedAnnotation);
    Collections.unmodifiableMap(new HashMap(hashMap));
    // Tag 8 is the last one handled inline before the final hand-off.
    encodedAnnotation =  new EncodedAnnotation(8, encodingMode);
    hashMap =  new HashMap();
    hashMap.put(encodedAnnotation.annotationType(), encodedAnnotation);
    Collections.unmodifiableMap(new HashMap(hashMap));
    encodedAnnotation =  new EncodedAnnotation(9, encodingMode);
    hashMap =  new HashMap();
    // Tag 9 is not put into its map; the annotation and the empty map are each passed twice to
    // n_2.t.
    androidx.fragment.app.n_2.t(encodedAnnotation, hashMap, encodedAnnotation, hashMap);
  }

}
