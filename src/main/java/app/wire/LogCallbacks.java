/*
 * Callbacks for one logEvent call: the status the logger service answers with becomes the result
 * of the task that sent the request.
 */
package app.wire;

import com.google.android.gms.common.api.Status;

public final class LogCallbacks {
    public final LogRequestTask task;

    public LogCallbacks(LogRequestTask task) {
        this.task = task;
    }

    public final void onLogged(Status status) {
        this.task.setResult(status);
    }
}
