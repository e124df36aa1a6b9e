/*
 * A protobuf message that writes itself field by field: computeSize and writeTo are filled in by
 * each message, serializedSize caches the size, and copy gives a field-by-field copy.
 */
package app.wire;

public abstract class ProtoMessage {
    // -1 until serializedSize has run.
    public int cachedSize = -1;

    public int computeSize() {
        return 0;
    }

    public void writeTo(ProtoOutput output) throws BufferFullException {
    }

    public final int serializedSize() {
        int size = computeSize();
        this.cachedSize = size;
        return size;
    }

    public ProtoMessage copy() throws CloneNotSupportedException {
        return (ProtoMessage) super.clone();
    }

    // Writes message into exactly size bytes of bytes, as sized by serializedSize.
    public static void serializeInto(ProtoMessage message, byte[] bytes, int size) {
        try {
            ProtoOutput output = new ProtoOutput(bytes, 0, size);
            message.writeTo(output);
            if (output.buffer.remaining() != 0) {
                throw new IllegalStateException("Did not write as much data as expected, " + output.buffer.remaining() + " bytes remaining.");
            }
        } catch (BufferFullException e) {
            throw new RuntimeException("Serializing to a byte array threw an IOException (should never happen).", e);
        }
    }
}
