/*
 * Writes protobuf wire-format fields into a fixed-size buffer; the static size methods give the
 * number of bytes each write takes, so a buffer can be sized before writing.
 */
package app.wire;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public final class ProtoOutput {
    public final ByteBuffer buffer;

    public ProtoOutput(byte[] bytes, int offset, int length) {
        this.buffer = ByteBuffer.wrap(bytes, offset, length);
        this.buffer.order(ByteOrder.LITTLE_ENDIAN);
    }

    public final void writeTag(int field, int wireType) throws BufferFullException {
        writeVarint32((field << 3) | wireType);
    }

    public final void writeVarint32(int value) throws BufferFullException {
        while ((value & ~0x7F) != 0) {
            writeByte((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        writeByte(value);
    }

    public final void writeVarint64(long value) throws BufferFullException {
        while ((value & ~0x7FL) != 0) {
            writeByte(((int) value & 0x7F) | 0x80);
            value >>>= 7;
        }
        writeByte((int) value);
    }

    public final void writeBytes(byte[] value, int field) throws BufferFullException {
        writeTag(field, 2);
        writeVarint32(value.length);
        writeRaw(value);
    }

    public final void writeString(int field, String value) throws BufferFullException {
        writeBytes(value.getBytes(StandardCharsets.UTF_8), field);
    }

    public final void writeMessage(int field, ProtoMessage message) throws BufferFullException {
        writeTag(field, 2);
        writeVarint32(message.serializedSize());
        message.writeTo(this);
    }

    public final void writeRaw(byte[] value) throws BufferFullException {
        if (buffer.remaining() < value.length) {
            throw new BufferFullException(buffer.position(), buffer.limit());
        }
        buffer.put(value);
    }

    private void writeByte(int value) throws BufferFullException {
        if (!buffer.hasRemaining()) {
            throw new BufferFullException(buffer.position(), buffer.limit());
        }
        buffer.put((byte) value);
    }

    public static int tagSize(int field) {
        return varint32Size(field << 3);
    }

    public static int varint32Size(int value) {
        if ((value & (~0 << 7)) == 0) return 1;
        if ((value & (~0 << 14)) == 0) return 2;
        if ((value & (~0 << 21)) == 0) return 3;
        if ((value & (~0 << 28)) == 0) return 4;
        return 5;
    }

    public static int varint64Size(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            size++;
            value >>>= 7;
        }
        return size;
    }

    public static int bytesSize(byte[] value, int field) {
        return tagSize(field) + varint32Size(value.length) + value.length;
    }

    public static int stringSize(int field, String value) {
        return bytesSize(value.getBytes(StandardCharsets.UTF_8), field);
    }
}
