/*
 * A ProtoMessage that also carries the fields it does not know, which it writes after its own.
 */
package app.wire;

public abstract class ExtendableMessage extends ProtoMessage {
    public FieldData unknownFields;

    @Override
    public int computeSize() {
        return this.unknownFields == null ? 0 : this.unknownFields.computeSize();
    }

    @Override
    public void writeTo(ProtoOutput output) throws BufferFullException {
        if (this.unknownFields != null) {
            this.unknownFields.writeTo(output);
        }
    }

    // A copy of this message whose unknown fields are its own.
    public ExtendableMessage duplicate() throws CloneNotSupportedException {
        ExtendableMessage copy = (ExtendableMessage) super.copy();
        if (this.unknownFields != null) {
            copy.unknownFields = this.unknownFields.copy();
        }
        return copy;
    }
}
