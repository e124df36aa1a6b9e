/*
 * The logger service's interface as LoggerClient holds it: logEvent hands a request over and
 * answers on the callbacks.
 */
package app.wire;

import android.os.IInterface;
import android.os.RemoteException;

import logger.LogRequest;

public interface LoggerService extends IInterface {
    void logEvent(LogCallbacks callbacks, LogRequest request) throws RemoteException;
}
