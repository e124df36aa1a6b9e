/*
 * A box holding one value of any type, set before the FieldHolder that reads it is made.
 */
package holder;

public final class ValueBox {
    public Object value;
}
