/*
 * How a FieldTag's integer field is encoded; every field here uses DEFAULT.
 */
package app.collect;

public enum EncodingStrategy {
    DEFAULT
}
