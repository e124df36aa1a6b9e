/*
 * Holds a log event's fields and encodes them in the protobuf wire format, writing each field only
 * when it differs from the default the constructor sets. writeTo and computeSize visit the same
 * fields with the same defaults and encodings and must stay in step, since serialization into a
 * buffer sized ahead of time, as LogRequestTask does, overflows with BufferFullException on any
 * mismatch. equals and hashCode cover the same fields, and both treat null and empty codes, and
 * null and empty unknown fields, as equal. clone replaces the nested messages and the codes array
 * with their own clones.
 */
package app.wire;

import java.util.Arrays;

import wire.WireDefaults;

public final class LogEvent
        extends ExtendableMessage implements Cloneable {
    public byte[] extraBytes;
    public long eventTimeMs;
    public long elapsedMs;
    /**
     * Repeated field 3; null elements are skipped when writing and sizing, and stay null when
     * cloning.
     */
    public LogEntry[] entries;
    public String clientName;
    public String logSource;
    public String uploadTag;
    public ClientInfo clientInfo;
    public BytesMessage subMessage;
    public String experiment;
    public byte[] sourceId;
    public byte[] payload;
    /**
     * Defaults to 180000 and is written zigzag-encoded as field 15 only when it differs; that
     * default appears in the constructor, writeTo and computeSize, which must change together.
     */
    public long timeoutMs;
    public int priority;
    /**
     * Repeated field 20 with one tag per value; null and empty are equal in equals and both hash
     * to 0.
     */
    public int[] codes;
    public boolean flagged;

    public LogEvent() {
        this.eventTimeMs = 0L;
        this.elapsedMs = 0L;
        // Creates the shared empty LogEntry array once; the second null check under
        // MessageUtil.LOCK keeps two threads from each assigning a new array.
        if (LogEntry.EMPTY_ARRAY == null) {
            synchronized (MessageUtil.LOCK) {
                if (LogEntry.EMPTY_ARRAY == null) {
                    LogEntry.EMPTY_ARRAY = new LogEntry[0];
                }
            }
        }
        // Every new event starts with that one shared empty array as its entries.
        this.entries = LogEntry.EMPTY_ARRAY;
        this.sourceId = WireDefaults.EMPTY_BYTES;
        this.extraBytes = WireDefaults.EMPTY_BYTES;
        this.clientName = "";
        this.logSource = "";
        this.clientInfo = null;
        this.uploadTag = "";
        this.priority = 0;
        this.timeoutMs = 180000L;
        this.subMessage = null;
        this.payload = WireDefaults.EMPTY_BYTES;
        this.flagged = false;
        this.experiment = "";
        this.codes = WireDefaults.EMPTY_INTS;
        this.unknownFields = null;
        this.cachedSize = -1;
    }

    @Override
    public final int hashCode() {
        // Mixes fields in a fixed order with multiplier 31; long fields fold their high 32 bits
        // into the low ones, and the 0 and 1237 terms add the same amount for every event.
        int result = 17 * 31 + getClass().getName().hashCode();
        result = result * 31 + (int) (this.eventTimeMs ^ (this.eventTimeMs >>> 32));
        result = result * 31 + (int) (this.elapsedMs ^ (this.elapsedMs >>> 32));
        result = result * 31 + 0;
        result = result * 31 + 0;
        result = result * 31 + this.priority;
        result = result * 31 + 0;
        result = result * 31 + 0;
        result = result * 31 + 1237;
        result = result * 31 + MessageUtil.arrayHash(this.entries);
        result = result * 31 + Arrays.hashCode(this.sourceId);
        result = result * 31 + 0;
        result = result * 31 + Arrays.hashCode(this.extraBytes);
        result = result * 31 + (this.clientName == null ? 0 : this.clientName.hashCode());
        result = result * 31 + (this.logSource == null ? 0 : this.logSource.hashCode());
        result = result * 31 + (this.clientInfo == null ? 0 : this.clientInfo.hashCode());
        result = result * 31 + (this.uploadTag == null ? 0 : this.uploadTag.hashCode());
        result = result * 31 + (int) (this.timeoutMs ^ (this.timeoutMs >>> 32));
        result = result * 31 + (this.subMessage == null ? 0 : this.subMessage.hashCode());
        result = result * 31 + Arrays.hashCode(this.payload);
        result = result * 31 + (this.experiment == null ? 0 : this.experiment.hashCode());
        result = result * 31 + 0;
        // Null and empty codes both add 0, matching equals, which treats them as equal.
        result = result * 31 + (this.codes != null && this.codes.length != 0 ? Arrays.hashCode(this.codes) : 0);
        result = result * 31 + 0;
        result = result * 31 + 0;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        result = result * 31 + (this.flagged ? 1231 : 1237);
        result = result * 31 + (this.unknownFields != null && !this.unknownFields.isEmpty() ? this.unknownFields.hashCode() : 0);
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LogEvent)) {
            return false;
        }
        LogEvent other = (LogEvent) obj;
        if (this.eventTimeMs != other.eventTimeMs) {
            return false;
        }
        if (this.elapsedMs != other.elapsedMs) {
            return false;
        }
        if (this.priority != other.priority) {
            return false;
        }
        if (!MessageUtil.arraysEqual(this.entries, other.entries)) {
            return false;
        }
        if (!Arrays.equals(this.sourceId, other.sourceId)) {
            return false;
        }
        if (!Arrays.equals(this.extraBytes, other.extraBytes)) {
            return false;
        }
        // A null string field equals only null; an empty string is not equal to null here, even
        // though writeTo writes neither.
        if (this.clientName == null) {
            if (other.clientName != null) {
                return false;
            }
        } else if (!this.clientName.equals(other.clientName)) {
            return false;
        }
        if (this.logSource == null) {
            if (other.logSource != null) {
                return false;
            }
        } else if (!this.logSource.equals(other.logSource)) {
            return false;
        }
        if (this.clientInfo == null) {
            if (other.clientInfo != null) {
                return false;
            }
        } else if (!this.clientInfo.equals(other.clientInfo)) {
            return false;
        }
        if (this.uploadTag == null) {
            if (other.uploadTag != null) {
                return false;
            }
        } else if (!this.uploadTag.equals(other.uploadTag)) {
            return false;
        }
        if (this.timeoutMs != other.timeoutMs) {
            return false;
        }
        if (this.subMessage == null) {
            if (other.subMessage != null) {
                return false;
            }
        } else if (!this.subMessage.equals(other.subMessage)) {
            return false;
        }
        if (!Arrays.equals(this.payload, other.payload)) {
            return false;
        }
        if (this.experiment == null) {
            if (other.experiment != null) {
                return false;
            }
        } else if (!this.experiment.equals(other.experiment)) {
            return false;
        }
        // When both codes arrays are null or empty they count as equal without Arrays.equals,
        // which would tell null apart from an empty array.
        if ((this.codes == null || this.codes.length == 0) && (other.codes == null || other.codes.length == 0)) {
            if (this.flagged != other.flagged) {
                return false;
            }
            // Unknown fields are compared only if this side has some; otherwise the other side
            // must have none.
            return this.unknownFields != null && !this.unknownFields.isEmpty() ? this.unknownFields.equals(other.unknownFields) : other.unknownFields == null || other.unknownFields.isEmpty();
        }
        if (Arrays.equals(this.codes, other.codes)) {
            if (this.flagged != other.flagged) {
                return false;
            }
            return this.unknownFields != null && !this.unknownFields.isEmpty() ? this.unknownFields.equals(other.unknownFields) : other.unknownFields == null || other.unknownFields.isEmpty();
        }
        return false;
    }

    @Override
    public final void writeTo(ProtoOutput output) throws BufferFullException {
        // Written as field 1, wire type 0, only when nonzero; the same rule of skipping defaults
        // holds for every field below.
        if (this.eventTimeMs != 0) {
            output.writeTag(1, 0);
            output.writeVarint64(this.eventTimeMs);
        }
        if (this.entries != null && this.entries.length > 0) {
            for (int i = 0; i < this.entries.length; i++) {
                LogEntry entry = this.entries[i];
                // Each non-null entry becomes its own field-3 message; null slots leave nothing in
                // the output.
                if (entry != null) {
                    output.writeMessage(3, entry);
                }
            }
        }
        // Byte fields compare by content against the shared empty array, so any zero-length array
        // is skipped, not only that instance.
        if (!Arrays.equals(this.sourceId, WireDefaults.EMPTY_BYTES)) {
            output.writeBytes(this.sourceId, 4);
        }
        if (!Arrays.equals(this.extraBytes, WireDefaults.EMPTY_BYTES)) {
            output.writeBytes(this.extraBytes, 6);
        }
        if (this.clientInfo != null) {
            output.writeMessage(7, this.clientInfo);
        }
        if (this.clientName != null && !this.clientName.equals("")) {
            output.writeString(8, this.clientName);
        }
        if (this.priority != 0) {
            output.writeTag(11, 0);
            int value = this.priority;
            // Non-negative values take the shorter 32-bit varint; a negative int is sign-extended
            // to 64 bits and always takes ten bytes, which computeSize counts as 10.
            if (value >= 0) {
                output.writeVarint32(value);
            } else {
                output.writeVarint64(value);
            }
        }
        if (this.logSource != null && !this.logSource.equals("")) {
            output.writeString(13, this.logSource);
        }
        if (this.uploadTag != null && !this.uploadTag.equals("")) {
            output.writeString(14, this.uploadTag);
        }
        // Written only when it differs from 180000; e.g. 5000 zigzags to 10000, a two-byte varint,
        // so the field costs 1 tag byte + 2.
        if (this.timeoutMs != 180000) {
            output.writeTag(15, 0);
            // zigzag-encoded
            output.writeVarint64((this.timeoutMs << 1) ^ (this.timeoutMs >> 63));
        }
        if (this.subMessage != null) {
            output.writeMessage(16, this.subMessage);
        }
        if (this.elapsedMs != 0) {
            output.writeTag(17, 0);
            output.writeVarint64(this.elapsedMs);
        }
        if (!Arrays.equals(this.payload, WireDefaults.EMPTY_BYTES)) {
            output.writeBytes(this.payload, 18);
        }
        if (this.codes != null && this.codes.length > 0) {
            for (int i = 0; i < this.codes.length; i++) {
                // Codes are written unpacked, a separate tag before every value, which is why
                // computeSize adds two tag bytes per code.
                output.writeTag(20, 0);
                int code = this.codes[i];
                if (code >= 0) {
                    output.writeVarint32(code);
                } else {
                    output.writeVarint64(code);
                }
            }
        }
        if (this.experiment != null && !this.experiment.equals("")) {
            output.writeString(24, this.experiment);
        }
        if (this.flagged) {
            output.writeTag(25, 0);
            // The boolean byte goes straight into the buffer, so the space check is done here; a
            // full buffer raises BufferFullException with its position and limit.
            if (!output.buffer.hasRemaining()) {
                throw new BufferFullException(output.buffer.position(), output.buffer.limit());
            }
            output.buffer.put((byte) (this.flagged ? 1 : 0));
        }
        // The base class writes its data after every field above.
        super.writeTo(output);
    }

    @Override
    public final int computeSize() {
        // The base size is the starting total.
        int size = super.computeSize();
        if (this.eventTimeMs != 0) {
            size += ProtoOutput.tagSize(1) + ProtoOutput.varint64Size(this.eventTimeMs);
        }
        if (this.entries != null && this.entries.length > 0) {
            for (int i = 0; i < this.entries.length; i++) {
                LogEntry entry = this.entries[i];
                if (entry != null) {
                    int entrySize = entry.serializedSize();
                    // A nested message costs its tag, a varint length prefix and its own
                    // serialized size.
                    size += ProtoOutput.tagSize(3) + ProtoOutput.varint32Size(entrySize) + entrySize;
                }
            }
        }
        if (!Arrays.equals(this.sourceId, WireDefaults.EMPTY_BYTES)) {
            size += ProtoOutput.bytesSize(this.sourceId, 4);
        }
        if (!Arrays.equals(this.extraBytes, WireDefaults.EMPTY_BYTES)) {
            size += ProtoOutput.bytesSize(this.extraBytes, 6);
        }
        if (this.clientInfo != null) {
            int infoSize = this.clientInfo.serializedSize();
            size += ProtoOutput.tagSize(7) + ProtoOutput.varint32Size(infoSize) + infoSize;
        }
        if (this.clientName != null && !this.clientName.equals("")) {
            size += ProtoOutput.stringSize(8, this.clientName);
        }
        if (this.priority != 0) {
            // A negative priority counts 10 bytes to match the sign-extended 64-bit varint that
            // writeTo emits.
            int withTag = size + ProtoOutput.tagSize(11);
            int valueSize;
            if (this.priority >= 0) {
                valueSize = ProtoOutput.varint32Size(this.priority);
            } else {
                valueSize = 10;
            }
            size = withTag + valueSize;
        }
        if (this.logSource != null && !this.logSource.equals("")) {
            size += ProtoOutput.stringSize(13, this.logSource);
        }
        if (this.uploadTag != null && !this.uploadTag.equals("")) {
            size += ProtoOutput.stringSize(14, this.uploadTag);
        }
        if (this.timeoutMs != 180000) {
            // Sizes the zigzag value, not the raw long; e.g. -1 zigzags to 1 and takes one byte,
            // where the raw -1 would take ten.
            size += ProtoOutput.tagSize(15) + ProtoOutput.varint64Size((this.timeoutMs << 1) ^ (this.timeoutMs >> 63));
        }
        if (this.subMessage != null) {
            int messageSize = this.subMessage.serializedSize();
            size += ProtoOutput.tagSize(16) + ProtoOutput.varint32Size(messageSize) + messageSize;
        }
        if (this.elapsedMs != 0) {
            size += ProtoOutput.tagSize(17) + ProtoOutput.varint64Size(this.elapsedMs);
        }
        if (!Arrays.equals(this.payload, WireDefaults.EMPTY_BYTES)) {
            size += ProtoOutput.bytesSize(this.payload, 18);
        }
        if (this.codes != null && this.codes.length > 0) {
            int codesSize = 0;
            for (int i = 0; i < this.codes.length; i++) {
                int code = this.codes[i];
                // Negative values take ten bytes as varints.
                codesSize += code >= 0 ? ProtoOutput.varint32Size(code) : 10;
            }
            // Each code's tag counts two bytes because field 20 with wire type 0 encodes as 160,
            // above the one-byte limit of 127; e.g. codes {1, -1} give 1 + 10 + 2*2 = 15.
            size = size + codesSize + (this.codes.length * 2);
        }
        if (this.experiment != null && !this.experiment.equals("")) {
            size += ProtoOutput.stringSize(24, this.experiment);
        }
        if (this.flagged) {
            // The flag costs its field-25 tag plus one byte for the value, matching the single
            // byte writeTo puts.
            return size + (ProtoOutput.tagSize(25) + 1);
        }
        return size;
    }

    @Override
    public final ProtoMessage copy() {
        return (LogEvent) clone();
    }

    @Override
    public final ExtendableMessage duplicate() {
        return (LogEvent) clone();
    }

    @Override
    public final Object clone() {
        try {
            // super.duplicate() supplies the new instance; the nested messages and codes are then
            // replaced with their own clones, so changing them on the copy leaves this event's
            // objects untouched.
            LogEvent copy = (LogEvent) super.duplicate();
            if (this.entries != null && this.entries.length > 0) {
                copy.entries = new LogEntry[this.entries.length];
                // A new array of the same length is filled, so null slots stay null in the copy.
                for (int i = 0; i < this.entries.length; i++) {
                    if (this.entries[i] != null) {
                        copy.entries[i] = (LogEntry) this.entries[i].clone();
                    }
                }
            }
            if (this.clientInfo != null) {
                copy.clientInfo = (ClientInfo) this.clientInfo.clone();
            }
            if (this.subMessage != null) {
                copy.subMessage = (BytesMessage) this.subMessage.clone();
            }
            // Only a non-empty codes array is cloned; a null or empty one is left as
            // super.duplicate() set it.
            if (this.codes != null && this.codes.length > 0) {
                copy.codes = (int[]) this.codes.clone();
            }
            return copy;
        } catch (CloneNotSupportedException e) {
            // The checked exception from super.duplicate() is rethrown as an AssertionError.
            throw new AssertionError(e);
        }
    }
}
