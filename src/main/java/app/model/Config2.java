/*
 * Immutable holder of six parts copied from a ConfigBuilder when it is built; the part objects are
 * shared by reference, not copied.
 */
package app.model;

public final class Config2 {
    public final RequestSnapshot primaryPart;

    public final ConfigSection secondaryPart;

    public final ConfigDetails tertiaryPart;

    public final ConfigHolder quaternaryPart;

    public final FieldHolder quinaryPart;

    public final ConfigExtras senaryPart;

    /**
     * A null builder throws NullPointerException here; any builder field left unset becomes a null
     * part.
     */
    public Config2(ConfigBuilder builder) {
        primaryPart = builder.primaryPart;
        secondaryPart = builder.secondaryPart;
        tertiaryPart = builder.tertiaryPart;
        quaternaryPart = builder.quaternaryPart;
        quinaryPart = builder.quinaryPart;
        senaryPart = builder.senaryPart;
    }
}
