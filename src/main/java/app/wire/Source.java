/*
 * Something a ResultMapper reads a result from; CopyableSource adds copying.
 */
package app.wire;

public interface Source {
}
