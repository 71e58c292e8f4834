/*
 * Adapts DeepLinksActivityModule.providesViewModelFactory to a Provider. It keeps the module and
 * five repository providers. Each get() reads all five repositories, calls the module method
 * through the static providesViewModelFactory helper, and rejects a null result. Code that already
 * holds the repositories can call the static helper directly.
 */
package com.quarovex.yaapteka.ui.deeplinks;

import androidx.lifecycle.ViewModelProvider;

import com.quarovex.yaapteka.repository.ArticlesRepository;
import com.quarovex.yaapteka.repository.ClientRepository;
import com.quarovex.yaapteka.repository.ItemsRepository;
import com.quarovex.yaapteka.repository.OrdersRepository;
import com.quarovex.yaapteka.repository.SpecialsRepository;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Implements the raw Provider type, so get() overrides Object get() with a covariant return.
 * Callers that hold it as a plain Provider receive an unchecked Object.
 */
public final class DeepLinksActivityModule_ProvidesViewModelFactoryFactory implements Provider {
    /**
     * The module instance whose method does the construction. It is not checked for null here, so
     * a null module fails with NullPointerException at the first get().
     */
    private final DeepLinksActivityModule module;

    private final Provider<ItemsRepository> itemsRepositoryProvider;

    private final Provider<OrdersRepository> ordersRepositoryProvider;

    private final Provider<SpecialsRepository> specialsRepositoryProvider;

    private final Provider<ArticlesRepository> articlesRepositoryProvider;

    private final Provider<ClientRepository> clientRepositoryProvider;

    public DeepLinksActivityModule_ProvidesViewModelFactoryFactory(DeepLinksActivityModule module,
        Provider<ItemsRepository> itemsRepositoryProvider,
        Provider<OrdersRepository> ordersRepositoryProvider,
        Provider<SpecialsRepository> specialsRepositoryProvider,
        Provider<ArticlesRepository> articlesRepositoryProvider,
        Provider<ClientRepository> clientRepositoryProvider) {
        this.module = module;
        this.itemsRepositoryProvider = itemsRepositoryProvider;
        this.ordersRepositoryProvider = ordersRepositoryProvider;
        this.specialsRepositoryProvider = specialsRepositoryProvider;
        this.articlesRepositoryProvider = articlesRepositoryProvider;
        this.clientRepositoryProvider = clientRepositoryProvider;
    }

    public static DeepLinksActivityModule_ProvidesViewModelFactoryFactory create(
        DeepLinksActivityModule module, Provider<ItemsRepository> itemsRepositoryProvider,
        Provider<OrdersRepository> ordersRepositoryProvider,
        Provider<SpecialsRepository> specialsRepositoryProvider,
        Provider<ArticlesRepository> articlesRepositoryProvider,
        Provider<ClientRepository> clientRepositoryProvider) {
        return new DeepLinksActivityModule_ProvidesViewModelFactoryFactory(module, itemsRepositoryProvider, ordersRepositoryProvider, specialsRepositoryProvider, articlesRepositoryProvider, clientRepositoryProvider);
    }

    public static ViewModelProvider.Factory providesViewModelFactory(DeepLinksActivityModule instance,
        ItemsRepository itemsRepository, OrdersRepository ordersRepository,
        SpecialsRepository specialsRepository, ArticlesRepository articlesRepository,
        ClientRepository clientRepository) {
        ViewModelProvider.Factory factory = instance.providesViewModelFactory(itemsRepository, ordersRepository, specialsRepository, articlesRepository, clientRepository);
        // Turns a null from the module method into a NullPointerException with this message,
        // instead of passing null on to the ViewModel machinery.
        Objects.requireNonNull(factory, "Cannot return null from a non-@Nullable @Provides method");
        return factory;
    }

    @Override
    public ViewModelProvider.Factory get() {
        // Each call pulls fresh repository values and yields a new factory, because neither this
        // class nor the module caches the result.
        return providesViewModelFactory(module, itemsRepositoryProvider.get(), ordersRepositoryProvider.get(), specialsRepositoryProvider.get(), articlesRepositoryProvider.get(), clientRepositoryProvider.get());
    }
}
