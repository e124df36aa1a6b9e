/*
 * Holds a Long, a ModeOption and three Booleans copied by cast from a ConfigRecordBuilder's a to e
 * fields.
 */
package app.model;

public final class ConfigRecord {
    public ConfigRecord(ConfigRecordBuilder source) {
        // Null values pass these casts; any other type throws ClassCastException.
        this.timeout = (Long)source.a;
        this.mode = (PerformanceMode)source.b;
        this.enabled  = (Boolean) source.c;
        this.flag = (Boolean) source.d;
        this.debug = (Boolean) source.e;

    }

    public final Long timeout;
    public final PerformanceMode mode;
    public final Boolean enabled;
    public final Boolean flag;
    public final Boolean debug;
}
