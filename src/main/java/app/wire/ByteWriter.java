/*
 * Where a ByteSequence writes its bytes.
 */
package app.wire;

import java.io.IOException;

public abstract class ByteWriter {
    public abstract void write(byte[] value, int offset, int length) throws WriteException;

    // Thrown when the bytes cannot be written.
    public static class WriteException extends IOException {
        public WriteException(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
