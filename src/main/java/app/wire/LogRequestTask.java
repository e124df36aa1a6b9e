/*
 * Serializes the request's event into a byte array sized by serializedSize(), stores it on the
 * request, and sends the request to the logger service with callbacks bound to this task. If
 * serialization throws a RuntimeException, the error is logged, a failure status goes to b, and
 * the service is never called.
 */
package app.wire;

import android.os.RemoteException;
import android.util.Log;

import base.ServiceClient;
import calls.CallResult;
import calls.ServiceApi;
import client.ApiClient;
import com.google.android.gms.common.api.Status;
import logger.LogRequest;
import logger.Logger;

public final class LogRequestTask extends com.google.android.gms.common.api.internal.a_2 {

    public final LogRequest request;

    public LogRequestTask(LogRequest request, ApiClient apiClient) {
        super(Logger.API, apiClient);
        this.request = request;
    }

    @Override
    public final CallResult createFailedResult(Status status) {
        // The Status itself serves as the failed result.
        return status;
    }

    @Override
    public final void a(ServiceApi.Client anyClient) throws RemoteException {
        // A client of any other type throws ClassCastException here.
        ServiceClient serviceClient = (LoggerClient) anyClient;
        LogCallbacks callbacks = new LogCallbacks(this);
        try {
            LogRequest pending = this.request;
            LogEvent event = pending.event;
            int size = event.serializedSize();
            byte[] bytes = new byte[size];
            ProtoMessage.serializeInto(event, bytes, size);
            pending.eventBytes = bytes;
        } catch (RuntimeException e) {
            Log.e("ClearcutLoggerApiImpl", "derived ClearcutLogger.MessageProducer ", e);
            b(new Status(10, "MessageProducer", 0));
            return;
        }
        ((LoggerService) serviceClient.getService()).logEvent(callbacks, this.request);
    }
}
