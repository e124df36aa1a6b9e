/*
 * Holds a list of byte arrays and writes each non-null one as a length-delimited field 2, then
 * lets the base class write its own data. equals and hashCode both skip null entries and treat
 * null and empty unknown fields alike, which keeps the two consistent. writeTo and computeSize
 * walk the same entries in the same order and must agree on every byte. Copies come from clone(),
 * which copy() and duplicate() both call.
 */
package app.wire;

import java.util.Arrays;

import wire.WireDefaults;

public final class BytesMessage
        extends ExtendableMessage implements Cloneable {
    /**
     * Entries may be null and are skipped everywhere; a null or empty array means no fields.
     */
    public byte[][] rawFields;

    public BytesMessage() {
        // Direct construction always fails; copies come from clone().
        throw null;
    }

    @Override
    public final int hashCode() {
        int result = 17 * 31 + getClass().getName().hashCode();
        result = result * 31 + Arrays.hashCode(WireDefaults.EMPTY_BYTES);
        result = result * 31 + 0;
        int fieldsHash = 0;
        byte[][] fields = this.rawFields;
        int count = fields == null ? 0 : fields.length;
        for (int i = 0; i < count; i++) {
            byte[] field = fields[i];
            // A skipped null leaves the running hash unmultiplied, so [a, null, b] hashes like [a,
            // b], as equals needs.
            if (field != null) {
                fieldsHash = fieldsHash * 31 + Arrays.hashCode(field);
            }
        }
        result = result * 31 + fieldsHash;
        result = result * 31 + 1237;
        FieldData unknown = this.unknownFields;
        // Null and empty unknown fields both add 0, because equals treats them as the same.
        result = result * 31 + (unknown != null && !unknown.isEmpty() ? this.unknownFields.hashCode() : 0);
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BytesMessage)) {
            return false;
        }
        BytesMessage bytesMessage = (BytesMessage) obj;
        if (!Arrays.equals(WireDefaults.EMPTY_BYTES, WireDefaults.EMPTY_BYTES)) {
            return false;
        }
        // Null entries are skipped on both sides before comparing.
        byte[][] fields = this.rawFields;
        byte[][] otherFields = bytesMessage.rawFields;
        int count = fields == null ? 0 : fields.length;
        int otherCount = otherFields == null ? 0 : otherFields.length;
        int index = 0;
        int otherIndex = 0;
        // Each cursor skips nulls on its own side, so only the order of the non-null arrays
        // counts; [a, null] equals [null, a].
        while (true) {
            while (index < count && fields[index] == null) {
                index++;
            }
            while (otherIndex < otherCount && otherFields[otherIndex] == null) {
                otherIndex++;
            }
            boolean done = index >= count;
            boolean otherDone = otherIndex >= otherCount;
            if (done && otherDone) {
                break;
            }
            // If one side ran out first, || stops the test before either array is indexed past its
            // end.
            if (done != otherDone || !Arrays.equals(fields[index], otherFields[otherIndex])) {
                return false;
            }
            index++;
            otherIndex++;
        }
        FieldData unknown = this.unknownFields;
        if (unknown != null && !unknown.isEmpty()) {
            return this.unknownFields.equals(bytesMessage.unknownFields);
        }
        FieldData otherUnknown = bytesMessage.unknownFields;
        return otherUnknown == null || otherUnknown.isEmpty();
    }

    @Override
    public final void writeTo(ProtoOutput output) throws BufferFullException {
        if (!Arrays.equals(WireDefaults.EMPTY_BYTES, WireDefaults.EMPTY_BYTES)) {
            output.writeBytes(WireDefaults.EMPTY_BYTES, 1);
        }
        byte[][] fields = this.rawFields;
        if (fields != null && fields.length > 0) {
            int i = 0;
            while (true) {
                byte[][] current = this.rawFields;
                if (i >= current.length) {
                    break;
                }
                byte[] field = current[i];
                if (field != null) {
                    output.writeBytes(field, 2);
                }
                i++;
            }
        }
        super.writeTo(output);
    }

    @Override
    public final int computeSize() {
        // The base size is the starting point.
        int size = super.computeSize();
        if (!Arrays.equals(WireDefaults.EMPTY_BYTES, WireDefaults.EMPTY_BYTES)) {
            size += ProtoOutput.bytesSize(WireDefaults.EMPTY_BYTES, 1);
        }
        byte[][] fields = this.rawFields;
        if (fields == null || fields.length <= 0) {
            return size;
        }
        int index = 0;
        int count = 0;
        int dataSize = 0;
        while (true) {
            byte[][] current = this.rawFields;
            if (index >= current.length) {
                // Field 2 with wire type 2 encodes as tag 18, one byte per entry; e.g. a single
                // 5-byte entry sizes to 1 tag + 1 length + 5 data = 7.
                return size + dataSize + (count * 1);
            }
            byte[] field = current[index];
            if (field != null) {
                count++;
                dataSize += field.length + ProtoOutput.varint32Size(field.length);
            }
            index++;
        }
    }

    @Override
    public final ProtoMessage copy() {
        return (BytesMessage) clone();
    }

    @Override
    public final ExtendableMessage duplicate() {
        return (BytesMessage) clone();
    }

    @Override
    public final Object clone() {
        try {
            BytesMessage bytesMessage = (BytesMessage) super.duplicate();
            byte[][] fields = this.rawFields;
            // Only the outer array is cloned, so the copy shares the inner byte arrays with this
            // message; a null or empty array is left as super.duplicate() set it.
            if (fields != null && fields.length > 0) {
                bytesMessage.rawFields = (byte[][]) fields.clone();
            }
            return bytesMessage;
        } catch (CloneNotSupportedException e) {
            // The checked exception from super.duplicate() becomes an AssertionError, so callers
            // never handle it.
            throw new AssertionError(e);
        }
    }

}
