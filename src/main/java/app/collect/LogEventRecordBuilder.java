/*
 * The values a LogEventRecord is built from, set one by one before the record is made.
 */
package app.collect;

public final class LogEventRecordBuilder {
    public Long eventTimeMillis;
    public ClientInfo clientInfo;
    public QosTier qosTier;
    public Integer sdkVersion;
    public Integer platform;
    public Integer networkType;
    public Integer mobileSubtype;
}
