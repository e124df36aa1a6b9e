/*
 * One log request for the logger service: the event to log and, once LogRequestTask has
 * serialized it, the event's bytes.
 */
package logger;

import app.wire.LogEvent;

public final class LogRequest {
    public final LogEvent event;
    public byte[] eventBytes;

    public LogRequest(LogEvent event) {
        this.event = event;
    }
}
