/*
 * What the asset-delivery service answers one call on: the client that made the call and the task
 * source that waits for its result.
 */
package delivery;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class ServiceCallback {
    public final ServiceClient client;
    public final TaskCompletionSource source;

    public ServiceCallback(ServiceClient client, TaskCompletionSource source) {
        this.client = client;
        this.source = source;
    }
}
