/*
 * Tells the remote delivery service that a module in a session has completed. Only the session id
 * and module name go into the Bundle, while the session id, module name and chunk count are given
 * to ModuleCompletedCallback with callback, so the reply handler has them. A RemoteException is
 * logged and set on callback.
 */
package delivery;

import android.os.Bundle;
import android.os.RemoteException;

import core.DeliveryService;
import core.RemoteTask;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class NotifyModuleCompletedTask extends RemoteTask {
    public final TaskCompletionSource callback;
    public final int chunkCount;
    public final ServiceClient delivery;
    public final String moduleName;
    public final int sessionId;

    public NotifyModuleCompletedTask(ServiceClient delivery, TaskCompletionSource parentCallback, int sessionId, String moduleName, TaskCompletionSource callback, int chunkCount) {
        super(parentCallback);
        this.delivery = delivery;
        this.sessionId = sessionId;
        this.moduleName = moduleName;
        this.callback = callback;
        this.chunkCount = chunkCount;
    }

    @Override
    public final void execute() {
        try {
            DeliveryService service1 = this.delivery.connection.service;
            String packageName = this.delivery.packageName;
            int sessionId1 = this.sessionId;
            String module = this.moduleName;
            Bundle bundle = new Bundle();
            bundle.putInt("session_id", sessionId1);
            bundle.putString("module_name", module);
            service1.notifyModuleCompleted(packageName, bundle, ServiceClient.options(), new ModuleCompletedCallback(this.delivery, this.callback, this.sessionId, this.moduleName, this.chunkCount));
        } catch (RemoteException e) {
            ServiceClient.logger.error(e, "notifyModuleCompleted");
            // The RemoteException is set as it is, not wrapped in RuntimeException as the other
            // tasks do, so callers see its original type.
            this.callback.trySetException(e);
        }
    }
}
