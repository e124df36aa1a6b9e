/*
 * Answer to a notifyChunkTransferred call.
 */
package delivery;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Passes the client and the waiting task source unchanged to ServiceCallback and adds nothing
 * else.
 */
public final class ChunkTransferredCallback extends ServiceCallback {
    public ChunkTransferredCallback(ServiceClient client, TaskCompletionSource source) {
        super(client, source);
    }
}
