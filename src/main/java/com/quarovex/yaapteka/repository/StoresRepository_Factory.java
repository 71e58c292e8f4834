/*
 * Provides StoresRepository instances from a location provider, a cities DAO, a stores DAO and the
 * API service. Each dependency stays behind its own Provider until get(), which resolves all four
 * and hands them to newInstance. create and newInstance also allow building the factory or a
 * repository directly.
 */
package com.quarovex.yaapteka.repository;

import com.quarovex.yaapteka.api.ApiService;
import com.quarovex.yaapteka.db.CitiesDao;
import com.quarovex.yaapteka.db.StoresDao;
import com.quarovex.yaapteka.repository.location.SuspendLocationProvider;

import javax.inject.Provider;

public final class StoresRepository_Factory implements Provider<StoresRepository> {
    private final Provider<SuspendLocationProvider> locationProvider;
    private final Provider<CitiesDao> citiesDaoProvider;
    private final Provider<StoresDao> storesDaoProvider;
    private final Provider<ApiService> apiServiceProvider;

    /**
     * Stores the providers without calling them, so no dependency is created while the factory is
     * built.
     */
    public StoresRepository_Factory(Provider<SuspendLocationProvider> locationProvider, Provider<CitiesDao> citiesDaoProvider, Provider<StoresDao> storesDaoProvider, Provider<ApiService> apiServiceProvider) {
        this.locationProvider = locationProvider;
        this.citiesDaoProvider = citiesDaoProvider;
        this.storesDaoProvider = storesDaoProvider;
        this.apiServiceProvider = apiServiceProvider;
    }

    public static StoresRepository_Factory create(Provider<SuspendLocationProvider> locationProvider, Provider<CitiesDao> citiesDaoProvider, Provider<StoresDao> storesDaoProvider, Provider<ApiService> apiServiceProvider) {
        return new StoresRepository_Factory(locationProvider, citiesDaoProvider, storesDaoProvider, apiServiceProvider);
    }

    public static StoresRepository newInstance(SuspendLocationProvider locationProvider, CitiesDao citiesDao, StoresDao storesDao, ApiService apiService) {
        return new StoresRepository(locationProvider, citiesDao, storesDao, apiService);
    }

    @Override
    public StoresRepository get() {
        // Builds a new repository on each call; this factory caches no instance.
        return newInstance(locationProvider.get(), citiesDaoProvider.get(), storesDaoProvider.get(), apiServiceProvider.get());
    }
}
