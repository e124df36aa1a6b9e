/*
 * Serializes the request's event into a byte array sized by serializedSize(), stores it on the
 * request, and sends the request to the logger service with callbacks bound to this task. If
 * serialization throws a RuntimeException, the error is logged, a failure status goes to
 * setFailedResult, and the service is never called.
 */
package app.wire;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.clearcut.ClearcutLogger;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.internal.BaseGmsClient;
import logger.LogRequest;

public final class LogRequestTask extends BaseImplementation.ApiMethodImpl {

    public final LogRequest request;

    public LogRequestTask(LogRequest request, GoogleApiClient apiClient) {
        super(ClearcutLogger.API, apiClient);
        this.request = request;
    }

    @Override
    public final Result createFailedResult(Status status) {
        // The Status itself serves as the failed result.
        return status;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        // A client of any other type throws ClassCastException here.
        BaseGmsClient serviceClient = (LoggerClient) anyClient;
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
            setFailedResult(new Status(10, "MessageProducer"));
            return;
        }
        ((LoggerService) serviceClient.getService()).logEvent(callbacks, this.request);
    }
}
