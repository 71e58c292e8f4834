/*
 * Creates view models for the stores screen from a stores repository, a regions repository and a
 * location permission, all fixed when the factory is built. Each create call builds a new
 * StoresViewModel from those same three objects, so every view model made by one factory shares
 * them.
 */
package com.quarovex.yaapteka.ui.stores;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.quarovex.yaapteka.repository.RegionsRepository;
import com.quarovex.yaapteka.repository.StoresRepository;
import com.quarovex.yaapteka.repository.permissons.SuspendPermission;

public final class StoresViewModelFactory implements ViewModelProvider.Factory {
    private final StoresRepository storesRepository;
    private final RegionsRepository regionsRepository;
    private final SuspendPermission locationPermission;

    public StoresViewModelFactory(
            StoresRepository storesRepository,
            RegionsRepository regionsRepository,
            SuspendPermission locationPermission
    ) {
        this.storesRepository = storesRepository;
        this.regionsRepository = regionsRepository;
        this.locationPermission = locationPermission;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new StoresViewModel(storesRepository, regionsRepository, locationPermission);
    }
}
