/*
 * Builds StoresViewModel instances for Dagger from three providers: the stores repository, the
 * regions repository and a location permission helper. The providers are kept at construction and
 * queried only when get() runs, so each call yields a new view model. That view model gets
 * whatever instances the providers hand out at that moment.
 */
package com.quarovex.yaapteka.ui.stores;

import com.quarovex.yaapteka.repository.RegionsRepository;
import com.quarovex.yaapteka.repository.StoresRepository;
import com.quarovex.yaapteka.repository.permissons.SuspendPermission;

import javax.inject.Provider;

public final class StoresViewModel_Factory implements Provider<StoresViewModel> {
    private final Provider<StoresRepository> storesRepositoryProvider;
    private final Provider<RegionsRepository> regionsRepositoryProvider;
    private final Provider<SuspendPermission> locationPermissionProvider;

    public StoresViewModel_Factory(Provider<StoresRepository> storesRepositoryProvider, Provider<RegionsRepository> regionsRepositoryProvider, Provider<SuspendPermission> locationPermissionProvider) {
        this.storesRepositoryProvider = storesRepositoryProvider;
        this.regionsRepositoryProvider = regionsRepositoryProvider;
        this.locationPermissionProvider = locationPermissionProvider;
    }

    public static StoresViewModel_Factory create(Provider<StoresRepository> storesRepositoryProvider, Provider<RegionsRepository> regionsRepositoryProvider, Provider<SuspendPermission> locationPermissionProvider) {
        return new StoresViewModel_Factory(storesRepositoryProvider, regionsRepositoryProvider, locationPermissionProvider);
    }

    /**
     * Direct construction path used by get() and usable without any providers; the argument order
     * matches the StoresViewModel constructor.
     */
    public static StoresViewModel newInstance(StoresRepository storesRepository, RegionsRepository regionsRepository, SuspendPermission locationPermission) {
        return new StoresViewModel(storesRepository, regionsRepository, locationPermission);
    }

    @Override
    public StoresViewModel get() {
        // Each provider is asked on every call, so whether repositories are shared between view
        // models is decided by the providers, not by this class.
        return newInstance(storesRepositoryProvider.get(), regionsRepositoryProvider.get(), locationPermissionProvider.get());
    }
}
