/*
 * The values a ConfigRecord is built from; ConfigRecord casts each to its own type.
 */
package app.model;

public final class ConfigRecordBuilder {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
}
