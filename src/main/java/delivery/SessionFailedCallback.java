/*
 * Answer to a notifySessionFailed call.
 */
package delivery;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Adds no fields or methods to ServiceCallback, so only its type sets it apart from other answers.
 */
public final class SessionFailedCallback extends ServiceCallback {
    public SessionFailedCallback(ServiceClient client, TaskCompletionSource source) {
        super(client, source);
    }
}
