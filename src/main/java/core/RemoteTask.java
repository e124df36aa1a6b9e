/*
 * One call to a remote service: run makes the call through execute, and an exception that
 * execute throws fails the task source that waits on the call.
 */
package core;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class RemoteTask implements Runnable {
    public final TaskCompletionSource source;

    public RemoteTask(TaskCompletionSource source) {
        this.source = source;
    }

    public abstract void execute();

    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            source.trySetException(e);
        }
    }
}
