/*
 * Builds one of two objects on each get() from the providers it holds, chosen by kind: a
 * DeliveryComponent or a TaskRunner. get() calls get() on each provider field at that moment and
 * casts the results to the constructor parameter types, so the fields must hold providers of
 * matching types. The no-argument constructor instead fills the fields with empty collections.
 */
package delivery;

import android.content.Context;
import android.util.SparseArray;

import collection.KeyedMap;
import collection.LongKeyedArray;
import core.Provider;
import executors.TaskExecutor;

public final class ProviderFactory implements Provider {
    // Selects what get() builds: 0 the delivery component, any other value the task runner.
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Kind 2 with empty keyed, sparse and long-keyed collections; get() sends kind 2 to its
     * default branch, which casts every field to Provider.
     */
    public ProviderFactory() {
        kind = 2;
        first = new KeyedMap<>();
        second = new SparseArray<>();
        third = new LongKeyedArray<>();
        fourth = new KeyedMap<>();
    }

    public ProviderFactory(Provider first, Provider second, Provider third, Provider fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                {
                    // Here first is used as the ContextModule itself, not through get(), so the
                    // caller must pass the module rather than a provider of it.
                    Context context = ((ContextModule) first).context();
                    Object state = ((Provider) second).get();
                    Object packManager = ((Provider) third).get();
                    Object componentFactory = ((Provider) fourth).get();
                    return new DeliveryComponent(context, (PackState) state, (PackManager) packManager, (ComponentFactory) componentFactory);
                }
            default:
                {
                    Object store = ((Provider) first).get();
                    Object state = ((Provider) second).get();
                    Object moduleManager = ((Provider) third).get();
                    TaskExecutor executor = (TaskExecutor) ((Provider) fourth).get();
                    return new TaskRunner((ModuleStore) store, (PackState) state, (ModuleManager) moduleManager, executor);
                }
        }
    }
}
