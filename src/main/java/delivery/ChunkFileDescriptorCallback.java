/*
 * Answer to a getChunkFileDescriptor call.
 */
package delivery;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Adds no members of its own: the client and task source go straight to ServiceCallback's
 * constructor.
 */
public final class ChunkFileDescriptorCallback extends ServiceCallback {
    public ChunkFileDescriptorCallback(ServiceClient client, TaskCompletionSource source) {
        super(client, source);
    }
}
