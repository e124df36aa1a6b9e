/*
 * Answer to a notifyModuleCompleted call, with the session, module and chunk count it was about.
 */
package delivery;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ModuleCompletedCallback extends ServiceCallback {
    public final int sessionId;
    public final String moduleName;
    public final int chunkCount;

    public ModuleCompletedCallback(ServiceClient client, TaskCompletionSource source, int sessionId, String moduleName, int chunkCount) {
        super(client, source);
        this.sessionId = sessionId;
        this.moduleName = moduleName;
        this.chunkCount = chunkCount;
    }
}
