/*
 * Presents a byte array as a ByteSequence, with equality, string decoding, writing, UTF-8 checking
 * and hashing reading the range from getOffset() for size() bytes. Here that range is the whole
 * array, but both methods can be overridden, so the range-based methods go through them.
 */
package app.wire;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class ArrayByteString
        extends ByteSequence {
    public final byte[] bytes;

    public ArrayByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ByteSequence)) {
            return false;
        }
        if (size() != ((ByteSequence) obj).size()) {
            return false;
        }
        // Sizes already match, so two empty sequences are equal without comparing bytes.
        if (size() == 0) {
            return true;
        }
        if (!(obj instanceof ArrayByteString)) {
            // For other ByteSequence kinds, the comparison is handed to their own equals.
            return obj.equals(this);
        }
        ArrayByteString arrayByteString = (ArrayByteString) obj;
        int hashCode = this.hash;
        int hashCode2 = arrayByteString.hash;
        // A hash of 0 counts as not yet known; only two known, differing hashes end the check
        // early.
        if (hashCode != 0 && hashCode2 != 0 && hashCode != hashCode2) {
            return false;
        }
        int size = size();
        if (size > arrayByteString.size()) {
            throw new IllegalArgumentException("Length too large: " + size + this.size());
        }
        if (size > arrayByteString.size()) {
            throw new IllegalArgumentException("Ran off end of other: 0, " + size + ", " + arrayByteString.size());
        }
        byte[] thisBytes = this.bytes;
        byte[] otherBytes = arrayByteString.bytes;
        int end = this.getOffset() + size;
        int thisIndex = this.getOffset();
        int otherIndex = arrayByteString.getOffset();
        // Walks both arrays from their own offsets; end is exclusive.
        while (thisIndex < end) {
            if (thisBytes[thisIndex] != otherBytes[otherIndex]) {
                return false;
            }
            thisIndex++;
            otherIndex++;
        }
        return true;
    }

    @Override
    public final String decodeString(Charset charset) {
        return new String(this.bytes, this.getOffset(), size(), charset);
    }

    @Override
    public final void writeTo(ByteWriter output) throws BufferFullException, ByteWriter.WriteException {
        output.write(this.bytes, this.getOffset(), size());
    }

    @Override
    public final boolean isValidUtf8() {
        int offset = getOffset();
        return Utf8Validator.isValid(this.bytes, offset, size() + offset);
    }

    @Override
    public final int partialHash(int seed, int length) {
        byte[] data = this.bytes;
        int offset = this.getOffset();
        Charset defaultCharset = StandardCharsets.UTF_8;
        // Folds length bytes from the offset into seed with multiplier 31, bytes signed; e.g. seed
        // 1 over {2, 3} gives 1*31+2 = 33, then 33*31+3 = 1026.
        for (int i = offset; i < offset + length; i++) {
            seed = (seed * 31) + data[i];
        }
        return seed;
    }

    @Override
    public byte byteAt(int index) {
        return this.bytes[index];
    }

    public int getOffset() {
        return 0;
    }

    @Override
    public int size() {
        return this.bytes.length;
    }
}
