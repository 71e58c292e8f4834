/*
 * Dagger provider for ItemDetailViewModel. It keeps providers for the items and client
 * repositories and builds a view model from their current values on each get call.
 */
package com.quarovex.yaapteka.ui.item_detail;

import com.quarovex.yaapteka.repository.ClientRepository;
import com.quarovex.yaapteka.repository.ItemsRepository;

import javax.inject.Provider;

public final class ItemDetailViewModel_Factory implements Provider<ItemDetailViewModel> {
    private final Provider<ClientRepository> clientRepositoryProvider;
    private final Provider<ItemsRepository> itemsRepositoryProvider;

    /**
     * The items repository comes first and the client repository second, matching newInstance and
     * the view model constructor.
     */
    public ItemDetailViewModel_Factory(Provider<ItemsRepository> provider, Provider<ClientRepository> provider2) {
        this.itemsRepositoryProvider = provider;
        this.clientRepositoryProvider = provider2;
    }

    public static ItemDetailViewModel_Factory create(Provider<ItemsRepository> provider, Provider<ClientRepository> provider2) {
        return new ItemDetailViewModel_Factory(provider, provider2);
    }

    public static ItemDetailViewModel newInstance(ItemsRepository itemsRepository, ClientRepository clientRepository) {
        return new ItemDetailViewModel(itemsRepository, clientRepository);
    }

    @Override
    public ItemDetailViewModel get() {
        // Each call builds a new view model, since nothing is cached here.
        return newInstance(this.itemsRepositoryProvider.get(), this.clientRepositoryProvider.get());
    }
}
