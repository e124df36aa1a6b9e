/*
 * The unknown fields of an ExtendableMessage, each kept as its encoded bytes (tag included) and
 * written back unchanged.
 */
package app.wire;

import java.util.ArrayList;

public final class FieldData {
    /**
     * Each element is one whole field with its tag; list order is the order in which fields are
     * written, compared and hashed.
     */
    public final ArrayList<byte[]> fields = new ArrayList<>();

    public final boolean isEmpty() {
        return this.fields.isEmpty();
    }

    public final int computeSize() {
        // Sums the stored lengths, so fields of 3 and 5 bytes give 8; no tag or length prefix is
        // added because each array already holds its tag.
        int size = 0;
        for (byte[] field : this.fields) {
            size += field.length;
        }
        return size;
    }

    public final void writeTo(ProtoOutput output) throws BufferFullException {
        for (byte[] field : this.fields) {
            // Writes each array unchanged, in list order.
            output.writeRaw(field);
        }
    }

    public final FieldData copy() {
        FieldData copy = new FieldData();
        // The list is new but the byte arrays are shared with this object, so a change made inside
        // one array shows in both.
        copy.fields.addAll(this.fields);
        return copy;
    }

    @Override
    public final boolean equals(Object other) {
        // Unequal when the field counts differ; otherwise the arrays are compared pairwise by
        // content, so the same fields in another order do not match.
        if (!(other instanceof FieldData) || ((FieldData) other).fields.size() != this.fields.size()) {
            return false;
        }
        for (int i = 0; i < this.fields.size(); i++) {
            if (!java.util.Arrays.equals(this.fields.get(i), ((FieldData) other).fields.get(i))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Order-sensitive like equals; with no fields the hash is 17, and two FieldData that are
        // equal always hash alike.
        int hash = 17;
        for (byte[] field : this.fields) {
            hash = hash * 31 + java.util.Arrays.hashCode(field);
        }
        return hash;
    }
}
