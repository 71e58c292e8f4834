/*
 * Declares how the navigation screen's ViewModelProvider.Factory is built: the three repositories
 * are wrapped in a NavigationActivityModelFactory.
 */
package com.quarovex.yaapteka.ui.navigation;

import androidx.lifecycle.ViewModelProvider;

import com.quarovex.yaapteka.repository.ClientRepository;
import com.quarovex.yaapteka.repository.ItemsRepository;
import com.quarovex.yaapteka.repository.RegionsRepository;

public final class NavigationActivityModule {

    /**
     * Each call makes a new factory object; nothing here caches it.
     */
    public final ViewModelProvider.Factory providesViewModelFactory(RegionsRepository regionsRepository, ClientRepository clientRepository, ItemsRepository itemsRepository) {
        return new NavigationActivityModelFactory(regionsRepository, clientRepository, itemsRepository);
    }
}
