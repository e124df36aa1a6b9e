/*
 * The values a DetectionConfig is built from; DetectionConfig casts each to its own type.
 */
package app.model;

public final class DetectionConfigBuilder {
    public Object options;
    public Object sessionId;
    public Object model;
}
