/*
 * Single-method interface for types exposing an integer code through getCode.
 */
package app.collect;

public interface CodeHolder {
   int getCode();
}
