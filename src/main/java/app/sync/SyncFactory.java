/*
 * Provider that builds a new SyncManager on each get call, pulling every dependency from its own
 * provider at that moment rather than caching instances.
 */
package app.sync;

import android.content.Context;

import cache.CacheStore;
import config.ConfigStore;
import inject.Provider;
import runner.TaskRunner;
import store.LocalStore;
import store.RemoteRepository;

import java.util.concurrent.Executor;

public final class SyncFactory implements Provider {
    public final Provider<RemoteRepository> clientProvider;
    public final Provider<Context> contextProvider;
    public final Provider<ConfigStore> connectionProvider;
    public final Provider<Executor> executorProvider;
    public final Provider<CacheStore> firstCacheProvider;
    public final Provider<LocalStore> repositoryProvider;
    public final Provider<SyncScheduler> schedulerProvider;
    public final Provider<CacheStore> secondCacheProvider;
    public final Provider<TaskRunner> taskRunnerProvider;

    /**
     * Providers are stored as given. The two CacheStore providers share a type and are told apart
     * only by position, so passing them in the other order swaps the caches without any compile
     * error.
     */
    public SyncFactory(Provider<Context> provider, Provider<ConfigStore> provider2, Provider<LocalStore> provider3, Provider<SyncScheduler> provider4, Provider<Executor> provider5, Provider<TaskRunner> provider6, Provider<CacheStore> provider7, Provider<CacheStore> provider8, Provider<RemoteRepository> provider9) {
        this.contextProvider = provider;
        this.connectionProvider = provider2;
        this.repositoryProvider = provider3;
        this.schedulerProvider = provider4;
        this.executorProvider = provider5;
        this.taskRunnerProvider = provider6;
        this.firstCacheProvider = provider7;
        this.secondCacheProvider = provider8;
        this.clientProvider = provider9;
    }

    @Override
    public Object get() {
        // Argument order must match SyncManager's constructor exactly; first cache precedes second
        // cache, and the compiler cannot catch a swap between them.
        return new SyncManager(this.contextProvider.get(), this.connectionProvider.get(), this.repositoryProvider.get(), this.schedulerProvider.get(), this.executorProvider.get(), this.taskRunnerProvider.get(), this.firstCacheProvider.get(), this.secondCacheProvider.get(), this.clientProvider.get());
    }
}
