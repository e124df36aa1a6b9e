/*
 * Singleton encoder for EtaRecord values; its class initializer walks tags 1 to 9, each paired
 * with a new FieldTag in the default encoding mode.
 */
package app.model;

import app.collect.EncodingStrategy;
import app.collect.FieldTag;

import java.util.Collections;
import java.util.HashMap;

public final class EncoderEta implements com.google.firebase.encoders.ObjectEncoder {
  public static final EncoderEta INSTANCE;

  @Override
  public final void encode(Object value, Object context) {
    // These casts throw ClassCastException unless value is an EtaRecord and context an
    // EncoderContext.
    EtaRecord o = (EtaRecord) value;
    com.google.firebase.encoders.ObjectEncoderContext e = (com.google.firebase.encoders.ObjectEncoderContext) context;
      throw null;
  }

  static {
    EncodingStrategy encodingMode = EncodingStrategy.DEFAULT;
    INSTANCE = new EncoderEta();
    // builds the per-field annotation maps; the results are not kept
    FieldTag encodedAnnotation =  new FieldTag(1, encodingMode);
    // A new map per tag keeps each tag's entry apart; tags 1 to 8 all follow this create, put,
    // copy and wrap sequence.
    HashMap hashMap =  new HashMap();
    // annotationType is the sole key, so every map ends with exactly one entry.
    hashMap.put(encodedAnnotation.annotationType(), encodedAnnotation);
    // Wrapping a copy keeps the read-only view unaffected by any later change to hashMap.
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
    hashMap.put(encodedAnnotation.annotationType(), encodedAnnotation);
    Collections.unmodifiableMap(new HashMap(hashMap));
    encodedAnnotation =  new FieldTag(5, encodingMode);
    hashMap =  new HashMap();
    hashMap.put(encodedAnnotation.annotationType(), encodedAnnotation);
    Collections.unmodifiableMap(new HashMap(hashMap));
    encodedAnnotation =  new FieldTag(6, encodingMode);
    hashMap =  new HashMap();
    hashMap.put(encodedAnnotation.annotationType(), encodedAnnotation);
    Collections.unmodifiableMap(new HashMap(hashMap));
    encodedAnnotation =  new FieldTag(7, encodingMode);
    hashMap =  new HashMap();
    hashMap.put(encodedAnnotation.annotationType(), encodedAnnotation);
    Collections.unmodifiableMap(new HashMap(hashMap));
    // Tag 8 is the last one handled inline before the final hand-off.
    encodedAnnotation =  new FieldTag(8, encodingMode);
    hashMap =  new HashMap();
    hashMap.put(encodedAnnotation.annotationType(), encodedAnnotation);
    Collections.unmodifiableMap(new HashMap(hashMap));
    encodedAnnotation =  new FieldTag(9, encodingMode);
    hashMap =  new HashMap();
    // The last tag goes into its own map in the same way.
    hashMap.put(encodedAnnotation.annotationType(), encodedAnnotation);
    Collections.unmodifiableMap(new HashMap<>(hashMap));
  }

}
