/*
 * Builds NavigationViewModel instances for a ViewModelProvider from three repositories given once
 * at construction. The requested class is not consulted, so every create call returns a new
 * NavigationViewModel that shares the same repository instances.
 */
package com.quarovex.yaapteka.ui.navigation;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.quarovex.yaapteka.repository.ClientRepository;
import com.quarovex.yaapteka.repository.ItemsRepository;
import com.quarovex.yaapteka.repository.RegionsRepository;

/**
 * Covers the cast in create, which turns the NavigationViewModel into whatever T the caller names.
 */
@SuppressWarnings("unchecked")
public final class NavigationActivityModelFactory implements ViewModelProvider.Factory {
    private final RegionsRepository regionsRepository;
    private final ClientRepository clientRepository;
    private final ItemsRepository itemsRepository;

    public NavigationActivityModelFactory(@NonNull RegionsRepository regionsRepository, @NonNull ClientRepository clientRepository, @NonNull ItemsRepository itemsRepository) {

        this.regionsRepository = regionsRepository;
        this.clientRepository = clientRepository;
        this.itemsRepository = itemsRepository;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // ViewModelProvider keeps the returned model in its store, so this runs only when the
        // store has no model for the key yet.
        return (T) new NavigationViewModel(regionsRepository, clientRepository, itemsRepository);
    }
}
