/*
 * Declares one operation that takes a byte array, an offset and a length, and returns bytes.
 */
package app.wire;

public interface ByteSlicer {
    byte[] slice(byte[] data, int offset, int length);
}
