/*
 * Stateless final class whose only members override equals and hashCode.
 */
package app.collect;

public final class EqualityStubC {
   @Override
   public final boolean equals(Object other) {
      throw null;
   }

   @Override
   public final int hashCode() {
      throw null;
   }
}
