/*
 * Throttled event logger for one model type: logEvent drops a repeat for the same ModelKey within
 * 30 seconds of elapsed real time, records the time, and queues a TaskRunner with the event, key
 * and model name on s9.o_2.INSTANCE. The constructor also gathers the package name, a value from
 * s9.c_2.a, two tasks from s9.f_2, and a DynamiteModule.d result for model types listed in
 * optionalModulesByType.
 */
package app.model;

import android.content.Context;
import android.os.SystemClock;

import com.google.android.gms.dynamite.DynamiteModule;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public final class BarcodeLogger {
    public static ImmutableObjectArray sharedInstance;
    /**
     * Maps the single key "optional-module-barcode" to the module name passed to DynamiteModule.d.
     */
    public static final SingletonImmutableMap optionalModulesByType;
    public final String modelType;
    public final Listener logger;
    public final m5.y_2 moduleTask;
    public final m5.y_2 loadTask;
    public final String packageName;
    public final String certHash;
    public final s9.k_2 taskExecutor;
    public final HashMap lastLogTimes = new HashMap();
    public final HashMap sessionCounts = new HashMap();
    public final int modulePresence;

    static {
        Object[] optionalModules = {"optional-module-barcode", "com.google.android.gms.vision.barcode"};
        optionalModulesByType = new SingletonImmutableMap(optionalModules);
    }

    public BarcodeLogger(Context context, s9.k_2 taskExecutor, DetectorDispatcher logger, String modelType) {
        this.packageName = context.getPackageName();
        this.certHash = s9.c_2.a(context);
        this.taskExecutor = taskExecutor;
        this.logger = logger;
        SdkInit.ensureInitialized();
        this.modelType = modelType;
        this.moduleTask = s9.f_2.a().b(new m4.f_2(2, this));
        this.loadTask = s9.f_2.a().b(new x4.t_2(taskExecutor, 1));
        if (optionalModulesByType.containsKey(modelType)) {
            this.modulePresence = DynamiteModule.d(context, (String) optionalModulesByType.get(modelType), false);
        } else {
            // -1 stands for a model type with no entry in optionalModulesByType.
            this.modulePresence = -1;
        }
    }

    public final String getModelName() {
        // Uses moduleTask's value when its n() check passes, else b4.k_2.c.a applied to modelType.
        if (this.moduleTask.n()) {
            return (String) this.moduleTask.j();
        }
        return b4.k_2.c.a(this.modelType);
    }

    // Returns the entry at the given percentile (0-100) of the list.
    public static long percentile(ArrayList list, double percent) {
        // Index is ceil(percent/100*size)-1, floored at 0: size 10 with 50 gives 4, with 0 gives
        // 0, with 100 gives 9. The list is not sorted here, and an empty list throws
        // IndexOutOfBoundsException.
        return (Long) list.get(Math.max((int) Math.ceil(percent / 100.0 * list.size()) - 1, 0));
    }

    public final void logEvent(Provider provider, ModelKey modelKey) {
        long currentTimeMillis = SystemClock.elapsedRealtime();
        if (!shouldLog(modelKey, currentTimeMillis)) {
            return;
        }
        // The time is stored before dispatch, so another event for this key within the window is
        // dropped even while the first is still queued.
        this.lastLogTimes.put(modelKey, Long.valueOf(currentTimeMillis));
        dispatchLog(provider.getDelegate(), modelKey, getModelName());
    }

    public final void dispatchLog(LogEvent logEvent, ModelKey modelKey, String modelName) {
        // Reading the static field makes sure s9.f_2 is initialized before the task is queued.
        Object loaded = s9.f_2.b;
        s9.o_2.INSTANCE.execute(new TaskRunner(this, logEvent, modelKey, modelName));
    }

    public final boolean shouldLog(ModelKey modelKey, long currentTimeMillis) {
        if (this.lastLogTimes.get(modelKey) != null) {
            // Strictly greater: last 10000 and now 40000 differ by exactly 30000 and give false;
            // 40001 gives true.
            return currentTimeMillis - ((Long) this.lastLogTimes.get(modelKey)).longValue() > TimeUnit.SECONDS.toMillis(30L);
        }
        return true;
    }
}
