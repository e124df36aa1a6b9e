/*
 * The shared empty defaults of repeated and bytes fields in wire-format messages.
 */
package wire;

public final class WireDefaults {
    public static final byte[] EMPTY_BYTES = new byte[0];
    public static final int[] EMPTY_INTS = new int[0];

    private WireDefaults() {
    }
}
