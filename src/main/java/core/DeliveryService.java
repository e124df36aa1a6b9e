/*
 * The asset-delivery service as a connected client holds it. Each call names the calling package,
 * carries the request and the client's options, and is answered on the callback.
 */
package core;

import android.os.Bundle;
import android.os.RemoteException;

import delivery.ServiceCallback;

public interface DeliveryService {
    void getChunkFileDescriptor(String packageName, Bundle request, Bundle options, ServiceCallback callback) throws RemoteException;

    void notifyChunkTransferred(String packageName, Bundle request, Bundle options, ServiceCallback callback) throws RemoteException;

    void notifyModuleCompleted(String packageName, Bundle request, Bundle options, ServiceCallback callback) throws RemoteException;

    void notifySessionFailed(String packageName, Bundle request, Bundle options, ServiceCallback callback) throws RemoteException;
}
