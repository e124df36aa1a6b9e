/*
 * Stateless final class overriding only the equals and hashCode methods.
 */
package app.collect;

public final class EqualityStubB {
   @Override
   public final boolean equals(Object other) {
      throw null;
   }

   @Override
   public final int hashCode() {
      throw null;
   }
}
