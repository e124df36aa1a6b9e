/*
 * Reports to the remote delivery service that a session has failed, sending only the session id in
 * a Bundle and leaving completion to SessionFailedCallback. If the call throws RemoteException, it
 * is logged and callback fails with it wrapped in a RuntimeException, through trySetException so
 * an already completed callback is left unchanged.
 */
package delivery;

import android.os.Bundle;
import android.os.RemoteException;

import core.DeliveryService;
import core.RemoteTask;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class NotifySessionFailedTask extends RemoteTask {
    public final TaskCompletionSource callback;
    public final ServiceClient delivery;
    public final int sessionId;

    public NotifySessionFailedTask(ServiceClient delivery, TaskCompletionSource parentCallback, int sessionId, TaskCompletionSource callback) {
        super(parentCallback);
        this.delivery = delivery;
        this.sessionId = sessionId;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        try {
            DeliveryService service1 = this.delivery.connection.service;
            String packageName = this.delivery.packageName;
            int sessionId1 = this.sessionId;
            Bundle bundle = new Bundle();
            bundle.putInt("session_id", sessionId1);
            service1.notifySessionFailed(packageName, bundle, ServiceClient.options(), new SessionFailedCallback(this.delivery, this.callback));
        } catch (RemoteException e) {
            ServiceClient.logger.error(e, "notifySessionFailed");
            this.callback.trySetException(new RuntimeException(e));
        }
    }
}
