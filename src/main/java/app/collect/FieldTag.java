/*
 * Implements the Protobuf annotation interface as an ordinary object, so a field's tag number and
 * integer encoding can be created at run time and compared like an annotation instance. The
 * encoder classes build one of these per field tag.
 */
package app.collect;

public final class FieldTag implements Protobuf {
   public final int tag;
   public final EncodingStrategy intEncoding;

   public FieldTag(int tag, EncodingStrategy intEncoding) {
      this.tag = tag;
      this.intEncoding = intEncoding;
   }

   @Override
   public final Class annotationType() {
      return Protobuf.class;
   }

   @Override
   public final String toString() {
      return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + "intEncoding=" + this.intEncoding + ")";
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      // Equal to itself; otherwise equal only to a Protobuf whose tag number matches and whose
      // encoding is equal by equals.
      if(this == other) {
         result = true;
      } else if(!(other instanceof Protobuf)) {
         result = false;
      } else {
         Protobuf protobuf = (Protobuf)other;
         int ownTag = this.tag;
         result = false;
         if(ownTag == ((FieldTag)protobuf).tag) {
            boolean sameEncoding = this.intEncoding.equals(((FieldTag)protobuf).intEncoding);
            if(sameEncoding) {
               result = true;
            }
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Example: for tag 1 the left term is 1 ^ 0xde0d66 = 0xde0d67.
      return (this.tag ^ 0xde0d66) + (this.intEncoding.hashCode() ^ 0x79ad669e);
   }
}
