/*
 * Holds one log event's timestamp, client info, QoS tier, SDK version, platform, network type and
 * mobile subtype, all copied from a builder.
 */
package app.collect;

public final class LogEventRecord {
    public final Long eventTimeMillis;
    public final ClientInfo clientInfo;
    public final QosTier qosTier;
    public final Integer sdkVersion;
    public final Integer platform;
    public final Integer networkType;
    public final Integer mobileSubtype;

    /**
     * Copies each reference once, so reassigning the builder's fields later leaves this record
     * unchanged.
     */
    public LogEventRecord(LogEventRecordBuilder builder) {
        this.eventTimeMillis = builder.eventTimeMillis;
        this.clientInfo = builder.clientInfo;
        this.qosTier = builder.qosTier;
        this.sdkVersion = builder.sdkVersion;
        this.platform = builder.platform;
        this.networkType = builder.networkType;
        this.mobileSubtype = builder.mobileSubtype;
    }
}
