/*
 * The values a ResultConfig is built from, set one by one before the ResultConfig is made.
 */
package app.model;

public final class ResultConfigBuilder {
    public SourceType a;
    public SourceKind b;
    public TargetType c;
    public TargetKind d;
    public Boolean e;
    public Float f;
}
