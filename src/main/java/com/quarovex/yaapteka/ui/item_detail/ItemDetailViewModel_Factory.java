package com.quarovex.yaapteka.ui.item_detail;

import com.quarovex.yaapteka.repository.ClientRepository;
import com.quarovex.yaapteka.repository.ItemsRepository;

import sa.a_2;

public final class ItemDetailViewModel_Factory implements a_2 {
    private final a_2<ClientRepository> clientRepositoryProvider;
    private final a_2<ItemsRepository> itemsRepositoryProvider;

    public ItemDetailViewModel_Factory(a_2<ItemsRepository> provider, a_2<ClientRepository> provider2) {
        this.itemsRepositoryProvider = provider;
        this.clientRepositoryProvider = provider2;
    }

    public static ItemDetailViewModel_Factory create(a_2<ItemsRepository> provider, a_2<ClientRepository> provider2) {
        return new ItemDetailViewModel_Factory(provider, provider2);
    }

    /**
     * Builds a view model without providers, taking the items repository first, as the ViewModel
     * constructor does.
     */
    public static ItemDetailViewModel newInstance(ItemsRepository itemsRepository, ClientRepository clientRepository) {
        return new ItemDetailViewModel(itemsRepository, clientRepository);
    }

    @Override
    public ItemDetailViewModel get() {
        // Each call resolves both providers again and returns a new view model; nothing is cached
        // here.
        return newInstance(this.itemsRepositoryProvider.get(), this.clientRepositoryProvider.get());
    }
}
