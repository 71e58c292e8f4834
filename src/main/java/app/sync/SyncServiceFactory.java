/*
 * Provider that creates a fresh SyncService on every get call. It resolves the executor, local
 * store, scheduler and task runner from their providers each time, in the order the service
 * constructor takes them.
 */
package app.sync;

import inject.Provider;
import runner.TaskRunner;
import store.LocalStore;

import java.util.concurrent.Executor;

public final class SyncServiceFactory implements Provider {
    public final Provider<Executor> executorProvider;
    public final Provider<LocalStore> repositoryProvider;
    public final Provider<SyncScheduler> schedulerProvider;
    public final Provider<TaskRunner> taskRunnerProvider;

    /**
     * Each provider is kept as given, and nothing is resolved until get is called.
     */
    public SyncServiceFactory(Provider<Executor> provider, Provider<LocalStore> provider2, Provider<SyncScheduler> provider3, Provider<TaskRunner> provider4) {
        this.executorProvider = provider;
        this.repositoryProvider = provider2;
        this.schedulerProvider = provider3;
        this.taskRunnerProvider = provider4;
    }

    @Override
    public Object get() {
        return new SyncService(this.executorProvider.get(), this.repositoryProvider.get(), this.schedulerProvider.get(), this.taskRunnerProvider.get());
    }
}
