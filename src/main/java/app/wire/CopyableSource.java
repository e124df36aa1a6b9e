/*
 * A Source that is also Cloneable and hands out copies of itself through copy().
 */
package app.wire;

public interface CopyableSource extends Source, Cloneable {
    CopyableSource copy();
}
