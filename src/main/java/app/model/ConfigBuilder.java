/*
 * Mutable holder with public fields for the six parts that Config2's constructor reads.
 */
package app.model;

public final class ConfigBuilder {
    public RequestSnapshot primaryPart;

    public ConfigSection secondaryPart;

    public ConfigDetails tertiaryPart;

    public ConfigHolder quaternaryPart;

    public FieldHolder quinaryPart;

    public ConfigExtras senaryPart;
}
