/*
 * Wires the delivery object graph by hand: each factory is built from the providers it needs,
 * wrapped with CachingProvider.of, and handed on to later factories, ending in the provider stored
 * in service. Two DelegateProvider placeholders break dependency cycles: they are given to
 * factories before their targets exist and are assigned once those targets are built, each guarded
 * so it can be set only once. The final provider is a ProviderFactory of kind 0, so service yields
 * a DeliveryComponent built from the context, pack state, pack manager and component factory.
 */
package delivery;

import binding.SchedulerFactory;
import core.CachingProvider;
import core.DelegateProvider;
import core.Provider;
import defaults.DeliveryBindings;
import executors.ExecutorBindings;
import factories.IndexedFactory;
import inject.BinaryFactory;
import inject.ChunkProcessorFactory;
import inject.StaticBindings;
import inject.TernaryFactory;
import inject.UnaryFactory;
import inject.UnaryModule;
import runners.RunnerBindings;
import sessions.SessionFactory;
import store.StoreFactory;

public final class DeliveryGraph {
    public final Provider service;

    public DeliveryGraph(ContextHolder deliveryService) {
        // Every context-dependent factory below receives this same module, so they all draw on the
        // one ContextHolder passed in.
        ContextModule application = new ContextModule(deliveryService);
        Provider providesHandlerProvider = CachingProvider.of(new UnaryFactory(application, 2));
        // stateProvider feeds most factories below; both ProviderFactory branches cast its product
        // to PackState.
        Provider stateProvider = CachingProvider.of(new BinaryFactory(application, providesHandlerProvider, 1));
        Provider clockProvider = CachingProvider.of(ClockBindings.CLOCK);
        Provider executorProvider = CachingProvider.of(ExecutorBindings.EXECUTOR);
        Provider schedulerProvider = CachingProvider.of(new SchedulerFactory(stateProvider, providesHandlerProvider, executorProvider));
        TernaryFactory fileManagerProvider = new TernaryFactory(1, application, clockProvider, schedulerProvider);
        Provider newFileLayoutProvider = CachingProvider.of(fileManagerProvider);
        Provider zipOutputStreamProvider = CachingProvider.of(new UnaryModule(application, 2));
        // Filled in below, once the providers that depend on it exist.
        DelegateProvider callbackManagerProvider = new DelegateProvider();
        Provider schedulerProvider3 = CachingProvider.of(StaticBindings.SCHEDULER);
        // StoreFactory receives the first delegate while it still has no target; its wrapped form,
        // schedulerProvider2, is what ProviderFactory kind 1 casts to ModuleStore.
        StoreFactory moduleManagerProvider = new StoreFactory(stateProvider, callbackManagerProvider, clockProvider, schedulerProvider3);
        Provider schedulerProvider2 = CachingProvider.of(moduleManagerProvider);
        // Second placeholder, given to SessionFactory, the chunk processor factory and the pack
        // manager factory; it later receives the ManagerFactory provider.
        DelegateProvider callbackManagerProvider2 = new DelegateProvider();
        Provider schedulerProvider4 = CachingProvider.of(new SessionFactory(stateProvider, callbackManagerProvider, callbackManagerProvider2, clockProvider, schedulerProvider));
        Provider zipWriterProvider = CachingProvider.of(new UnaryFactory(stateProvider, 3));
        Provider zipReaderProvider = CachingProvider.of(new UnaryModule(stateProvider, 1));
        // These aliases name the same objects as callbackManagerProvider, executorProvider and
        // schedulerProvider; nothing new is built.
        DelegateProvider callbackManagerProvider3 = callbackManagerProvider;
        Provider executorProvider2 = executorProvider;
        Provider schedulerProvider5 = schedulerProvider;
        DeliveryFactory deliveryProvider = new DeliveryFactory(stateProvider, callbackManagerProvider, schedulerProvider2, schedulerProvider3, clockProvider, executorProvider2, schedulerProvider5);
        Provider deliveryProvider2 = CachingProvider.of(deliveryProvider);
        BinaryFactory callbackManagerProvider4 = new BinaryFactory(stateProvider, callbackManagerProvider, 2);
        Provider schedulerProvider6 = CachingProvider.of(callbackManagerProvider4);
        CallbackFactory callbackManagerProvider5 = new CallbackFactory(stateProvider, callbackManagerProvider, schedulerProvider2, schedulerProvider3, clockProvider);
        Provider schedulerProvider7 = CachingProvider.of(callbackManagerProvider5);
        UnaryFactory moduleManagerProvider2 = new UnaryFactory(callbackManagerProvider3, 1);
        Provider moduleManagerProvider3 = CachingProvider.of(moduleManagerProvider2);
        Provider schedulerProvider8 = executorProvider2;
        // Kind 1 makes get() build a TaskRunner from the store, the state, the module manager
        // built on the first delegate, and the executor.
        ProviderFactory taskRunnerProvider = new ProviderFactory(schedulerProvider2, stateProvider, moduleManagerProvider3, schedulerProvider8, 1);
        Provider taskRunnerProvider2 = CachingProvider.of(taskRunnerProvider);
        SchedulerModule schedulerProvider9 = new SchedulerModule(schedulerProvider2, callbackManagerProvider3, schedulerProvider4, zipWriterProvider, zipReaderProvider, deliveryProvider2, schedulerProvider6, schedulerProvider7, taskRunnerProvider2);
        Provider schedulerProvider10 = CachingProvider.of(schedulerProvider9);
        Provider realDeliveryProvider = CachingProvider.of(DeliveryBindings.REAL_DELIVERY);
        Provider taskRunnerProvider3 = CachingProvider.of(RunnerBindings.TASK_RUNNER);
        ManagerFactory schedulerProvider11 = new ManagerFactory(application, schedulerProvider2, schedulerProvider10, callbackManagerProvider3, clockProvider, realDeliveryProvider, schedulerProvider3, taskRunnerProvider3, schedulerProvider5);
        Provider schedulerProvider12 = CachingProvider.of(schedulerProvider11);
        // Assigning the ManagerFactory provider here closes the loop SessionFactory to
        // SchedulerModule to ManagerFactory and back to this delegate, which is why a placeholder
        // had to exist first.
        DelegateProvider callbackManagerProvider7 = callbackManagerProvider2;
        // A delegate may only be set once.
        if (callbackManagerProvider7.delegate != null) {
            throw new IllegalStateException();
        }
        callbackManagerProvider7.delegate = schedulerProvider12;
        ChunkProcessorFactory moduleManagerProvider4 = new ChunkProcessorFactory(zipOutputStreamProvider, callbackManagerProvider7, clockProvider, application, providesHandlerProvider, schedulerProvider3, schedulerProvider5);
        Provider chunkProcessorProvider = CachingProvider.of(moduleManagerProvider4);
        // androidx.fragment.app.e0 is built from the context, the file layout provider and the
        // chunk processor provider; its wrapped form becomes the first delegate's target.
        androidx.fragment.app.e0 stateProvider3 = new androidx.fragment.app.e0(application, newFileLayoutProvider, chunkProcessorProvider);
        Provider fragmentProvider = CachingProvider.of(stateProvider3);
        // Same once-only guard; this assignment closes the loop from the first delegate through
        // e0, the chunk processor, the second delegate, ManagerFactory and StoreFactory back to
        // itself.
        DelegateProvider purgeProvider = callbackManagerProvider3;
        if (purgeProvider.delegate != null) {
            throw new IllegalStateException();
        }
        purgeProvider.delegate = fragmentProvider;
        UnaryFactory packStateFactory = new UnaryFactory(application, 4);
        Provider callbackManagerProvider8 = CachingProvider.of(packStateFactory);
        PackManagerFactory packManagerFactory = new PackManagerFactory(stateProvider, purgeProvider, callbackManagerProvider7, callbackManagerProvider8, schedulerProvider2, clockProvider, realDeliveryProvider, schedulerProvider3, schedulerProvider8, schedulerProvider5);
        Provider packManagerProvider = CachingProvider.of(packManagerFactory);
        BinaryFactory packManagerBinding = new BinaryFactory(packManagerProvider, application, 3);
        CachingProvider.of(packManagerBinding);
        IndexedFactory componentFactory = new IndexedFactory(5, application);
        Provider providesFactoryProvider = CachingProvider.of(componentFactory);
        // Kind 0 makes get() build a DeliveryComponent; first must be the ContextModule itself,
        // not a provider, because that branch calls context() on it directly.
        ProviderFactory providerFactoryProvider = new ProviderFactory(application, stateProvider, packManagerProvider, providesFactoryProvider, 0);
        Provider serviceProvider = CachingProvider.of(providerFactoryProvider);
        // Callers obtain the component through service.get(); the other providers stay local to
        // this constructor.
        this.service = serviceProvider;
    }
}
