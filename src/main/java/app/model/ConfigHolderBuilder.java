/*
 * The values a ConfigHolder is built from, set one by one before the ConfigHolder is made.
 */
package app.model;

public final class ConfigHolderBuilder {
    public PrimaryConfig a;
    public SecondaryConfig b;
    public ResultConfig c;
    public Integer d;
    public Integer e;
}
