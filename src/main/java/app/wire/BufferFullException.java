/*
 * Thrown when a message does not fit in the space left in a ProtoOutput's buffer.
 */
package app.wire;

import java.io.IOException;

public final class BufferFullException extends IOException {
    public BufferFullException(int position, int limit) {
        super("Out of space: position " + position + ", limit " + limit);
    }
}
