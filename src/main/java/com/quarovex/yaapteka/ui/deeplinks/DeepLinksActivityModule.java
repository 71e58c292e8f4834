/*
 * Holds a module method that wraps five repositories in a new DeepLinksActivityModelFactory and
 * returns it typed as ViewModelProvider.Factory.
 */
package com.quarovex.yaapteka.ui.deeplinks;

import androidx.lifecycle.ViewModelProvider;

import com.quarovex.yaapteka.repository.ArticlesRepository;
import com.quarovex.yaapteka.repository.ClientRepository;
import com.quarovex.yaapteka.repository.ItemsRepository;
import com.quarovex.yaapteka.repository.OrdersRepository;
import com.quarovex.yaapteka.repository.SpecialsRepository;

public final class DeepLinksActivityModule {
    /**
     * Creates a fresh factory on every call.
     * DeepLinksActivityModule_ProvidesViewModelFactoryFactory checks the result and throws if it
     * is ever null.
     */
    public final ViewModelProvider.Factory providesViewModelFactory(ItemsRepository itemsRepository,
                                                           OrdersRepository ordersRepository,
                                                           SpecialsRepository specialsRepository,
                                                           ArticlesRepository articlesRepository,
                                                           ClientRepository clientRepository) {
        return new DeepLinksActivityModelFactory(itemsRepository, ordersRepository, specialsRepository, articlesRepository, clientRepository);
    }
}
