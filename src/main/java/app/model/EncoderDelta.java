/*
 * Singleton encoder for UnusedMarkerF values; its static block makes annotations for tags 1
 * through 6 under the default encoding mode.
 */
package app.model;

import app.collect.EncodingStrategy;
import app.collect.FieldTag;

import java.util.Collections;
import java.util.HashMap;

public final class EncoderDelta implements com.google.firebase.encoders.ObjectEncoder {
  public static final EncoderDelta INSTANCE;

  @Override
  public final void encode(Object value, Object context) {
    // Casting fails with ClassCastException unless value is an UnusedMarkerF and context an
    // EncoderContext.
    UnusedMarkerF o = (UnusedMarkerF) value;
    com.google.firebase.encoders.ObjectEncoderContext e = (com.google.firebase.encoders.ObjectEncoderContext) context;
      throw null;
  }

  static {
    EncodingStrategy encodingMode = EncodingStrategy.DEFAULT;
    INSTANCE = new EncoderDelta();
    // builds the per-field annotation maps; the results are not kept
    FieldTag encodedAnnotation =  new FieldTag(1, encodingMode);
    // Tags 1 to 5 each repeat the same steps: create, key by annotation type, copy, then wrap
    // read-only.
    HashMap hashMap =  new HashMap();
    hashMap.put(encodedAnnotation.annotationType(), encodedAnnotation);
    // The unmodifiable wrapper sits over a copy, so the live hashMap stays independent of it.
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
    // The last tag goes into its own map in the same way.
    hashMap.put(encodedAnnotation.annotationType(), encodedAnnotation);
    Collections.unmodifiableMap(new HashMap<>(hashMap));
  }

}
