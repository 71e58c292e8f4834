package com.quarovex.yaapteka.repository;

import com.quarovex.yaapteka.api.ApiService;
import com.quarovex.yaapteka.db.CitiesDao;
import com.quarovex.yaapteka.db.StoresDao;
import com.quarovex.yaapteka.repository.location.SuspendLocationProvider;

import sa.a_2;

/**
 * Builds StoresRepository; the location provider comes first, matching the constructor order,
 * followed by the cities DAO, the stores DAO and the API service.
 */
public final class StoresRepository_Factory implements a_2<StoresRepository> {
    private final a_2<SuspendLocationProvider> locationProvider;
    private final a_2<CitiesDao> citiesDaoProvider;
    private final a_2<StoresDao> storesDaoProvider;
    private final a_2<ApiService> apiServiceProvider;

    public StoresRepository_Factory(a_2<SuspendLocationProvider> locationProvider, a_2<CitiesDao> citiesDaoProvider, a_2<StoresDao> storesDaoProvider, a_2<ApiService> apiServiceProvider) {
        this.locationProvider = locationProvider;
        this.citiesDaoProvider = citiesDaoProvider;
        this.storesDaoProvider = storesDaoProvider;
        this.apiServiceProvider = apiServiceProvider;
    }

    public static StoresRepository_Factory create(a_2<SuspendLocationProvider> locationProvider, a_2<CitiesDao> citiesDaoProvider, a_2<StoresDao> storesDaoProvider, a_2<ApiService> apiServiceProvider) {
        return new StoresRepository_Factory(locationProvider, citiesDaoProvider, storesDaoProvider, apiServiceProvider);
    }

    public static StoresRepository newInstance(SuspendLocationProvider locationProvider, CitiesDao citiesDao, StoresDao storesDao, ApiService apiService) {
        return new StoresRepository(locationProvider, citiesDao, storesDao, apiService);
    }

    @Override
    public StoresRepository get() {
        // Nothing is cached here: every get() creates a new StoresRepository and asks each source
        // for its dependency again.
        return newInstance(locationProvider.get(), citiesDaoProvider.get(), storesDaoProvider.get(), apiServiceProvider.get());
    }
}
