/*
 * Maps a Source to an arbitrary Object result through one apply method.
 */
package app.wire;

public interface ResultMapper {
    Object apply(Source source);
}
