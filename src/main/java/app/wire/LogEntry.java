/*
 * A nested message of LogEvent that carries no fields of its own, only the unknown fields it was
 * given; it sizes, writes, compares and copies as any ExtendableMessage.
 */
package app.wire;

public final class LogEntry extends ExtendableMessage implements Cloneable {
    // Shared empty array for LogEvent.entries, made once under MessageUtil.LOCK.
    public static volatile LogEntry[] EMPTY_ARRAY;

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof LogEntry)) {
            return false;
        }
        FieldData otherUnknown = ((LogEntry) other).unknownFields;
        return this.unknownFields != null && !this.unknownFields.isEmpty() ? this.unknownFields.equals(otherUnknown) : otherUnknown == null || otherUnknown.isEmpty();
    }

    @Override
    public final int hashCode() {
        return (17 * 31 + getClass().getName().hashCode()) * 31 + (this.unknownFields != null && !this.unknownFields.isEmpty() ? this.unknownFields.hashCode() : 0);
    }

    @Override
    public final Object clone() {
        try {
            return super.duplicate();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
