/*
 * Copies a builder's five values into final fields at construction; builder.a goes to primary and
 * builder.b to secondary, unlike the field declaration order.
 */
package app.model;

public final class ConfigHolder {
    public final SecondaryConfig secondary;
    public final PrimaryConfig primary;
    public final ResultConfig config;
    public final Integer count;
    public final Integer limit;

    public ConfigHolder(ConfigHolderBuilder builder) {
        super();
        primary = builder.a;
        secondary = builder.b;
        config = builder.c;
        count = builder.d;
        limit = builder.e;
    }
}
