/*
 * Keeps a ValueBox's value as a FieldValue; construction throws ClassCastException if the value is
 * another type.
 */
package app.model;

import holder.ValueBox;

public final class FieldHolder {
    public final FieldValue value;

    public FieldHolder(ValueBox box) {
        super();
        value = (FieldValue) box.value;
    }
}
