/*
 * An immutable sequence of bytes. Its hash is computed once, over all bytes, and kept in hash
 * (0 while not yet known).
 */
package app.wire;

import java.nio.charset.Charset;

public abstract class ByteSequence {
    public int hash = 0;

    public abstract byte byteAt(int index);

    public abstract int size();

    public abstract String decodeString(Charset charset);

    public abstract void writeTo(ByteWriter output) throws BufferFullException, ByteWriter.WriteException;

    public abstract boolean isValidUtf8();

    // Folds length bytes from the start into seed.
    public abstract int partialHash(int seed, int length);

    @Override
    public int hashCode() {
        int h = this.hash;
        if (h == 0) {
            int size = size();
            h = partialHash(size, size);
            if (h == 0) {
                h = 1;
            }
            this.hash = h;
        }
        return h;
    }
}
