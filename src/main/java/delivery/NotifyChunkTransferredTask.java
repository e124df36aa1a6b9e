/*
 * Tells the remote delivery service that one chunk of a module slice in a session has been
 * transferred. execute() sends the session id, module name, slice id and chunk number in a Bundle,
 * with the client's package name and options, and leaves completion to ChunkTransferredCallback,
 * which holds callback. If the binder call throws RemoteException, the error is logged and
 * callback fails instead.
 */
package delivery;

import android.os.Bundle;
import android.os.RemoteException;

import core.DeliveryService;
import core.RemoteTask;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class NotifyChunkTransferredTask extends RemoteTask {
    public final TaskCompletionSource callback;
    public final int chunkNumber;
    public final ServiceClient delivery;
    public final String moduleName;
    public final String sliceId;
    public final int sessionId;

    public NotifyChunkTransferredTask(ServiceClient delivery, TaskCompletionSource parentCallback, int sessionId, String moduleName, String sliceId, int chunkNumber, TaskCompletionSource callback) {
        super(parentCallback);
        this.delivery = delivery;
        this.sessionId = sessionId;
        this.moduleName = moduleName;
        this.sliceId = sliceId;
        this.chunkNumber = chunkNumber;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        try {
            DeliveryService service1 = this.delivery.connection.service;
            String packageName = this.delivery.packageName;
            int sessionId1 = this.sessionId;
            String module = this.moduleName;
            String slice = this.sliceId;
            int chunk = this.chunkNumber;
            Bundle bundle = new Bundle();
            bundle.putInt("session_id", sessionId1);
            bundle.putString("module_name", module);
            bundle.putString("slice_id", slice);
            bundle.putInt("chunk_number", chunk);
            // Same four keys and values as GetChunkFileDescriptorTask sends.
            service1.notifyChunkTransferred(packageName, bundle, ServiceClient.options(), new ChunkTransferredCallback(this.delivery, this.callback));
        } catch (RemoteException e) {
            ServiceClient.logger.error(e, "notifyChunkTransferred");
            // trySetException does nothing when callback has already completed, so a late failure
            // cannot throw here.
            this.callback.trySetException(new RuntimeException(e));
        }
    }
}
