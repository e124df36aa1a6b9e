/*
 * Stateless final class that overrides only equals and hashCode.
 */
package app.collect;

public final class EqualityStubA {
   @Override
   public final boolean equals(Object other) {
      throw null;
   }

   @Override
   public final int hashCode() {
      throw null;
   }
}
