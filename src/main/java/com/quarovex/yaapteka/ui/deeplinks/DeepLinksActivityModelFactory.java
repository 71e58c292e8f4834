/*
 * Supplies a ViewModelProvider.Factory that ignores the requested class and builds a
 * DeeplinksViewModel from the five repositories it was given. The repositories are held for the
 * factory's lifetime, so every view model it creates shares those same instances.
 */
package com.quarovex.yaapteka.ui.deeplinks;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.quarovex.yaapteka.repository.ArticlesRepository;
import com.quarovex.yaapteka.repository.ClientRepository;
import com.quarovex.yaapteka.repository.ItemsRepository;
import com.quarovex.yaapteka.repository.OrdersRepository;
import com.quarovex.yaapteka.repository.SpecialsRepository;

public final class DeepLinksActivityModelFactory implements ViewModelProvider.Factory {

    private final ItemsRepository itemsRepository;
    private final OrdersRepository ordersRepository;
    private final SpecialsRepository specialsRepository;
    private final ArticlesRepository articlesRepository;
    private final ClientRepository clientRepository;

    public DeepLinksActivityModelFactory(ItemsRepository itemsRepository, OrdersRepository ordersRepository, SpecialsRepository specialsRepository, ArticlesRepository articlesRepository, ClientRepository clientRepository) {
        this.itemsRepository = itemsRepository;
        this.ordersRepository = ordersRepository;
        this.specialsRepository = specialsRepository;
        this.articlesRepository = articlesRepository;
        this.clientRepository = clientRepository;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // modelClass is never read, and each call constructs a new DeeplinksViewModel whatever
        // type was requested.
        DeeplinksViewModel deeplinksViewModel = new DeeplinksViewModel(itemsRepository, ordersRepository, specialsRepository, articlesRepository, clientRepository);
        // The unchecked cast holds only when T is DeeplinksViewModel or one of its supertypes. A
        // request for any other class raises ClassCastException where the caller assigns the
        // result, not here.
        return (T) deeplinksViewModel;
    }
}
