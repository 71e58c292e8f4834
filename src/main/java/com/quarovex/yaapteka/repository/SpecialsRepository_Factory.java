/*
 * Provides SpecialsRepository instances from a cities DAO, a specials DAO and the API service,
 * each behind its own Provider. get() resolves all three at call time and passes them to
 * newInstance, which calls the constructor directly.
 */
package com.quarovex.yaapteka.repository;

import com.quarovex.yaapteka.api.ApiService;
import com.quarovex.yaapteka.db.CitiesDao;
import com.quarovex.yaapteka.db.SpecialsDao;

import javax.inject.Provider;

public final class SpecialsRepository_Factory implements Provider<SpecialsRepository> {
    private final Provider<CitiesDao> citiesDaoProvider;
    private final Provider<SpecialsDao> specialsDaoProvider;
    private final Provider<ApiService> serviceProvider;

    public SpecialsRepository_Factory(Provider<CitiesDao> citiesDaoProvider, Provider<SpecialsDao> specialsDaoProvider, Provider<ApiService> serviceProvider) {
        this.citiesDaoProvider = citiesDaoProvider;
        this.specialsDaoProvider = specialsDaoProvider;
        this.serviceProvider = serviceProvider;
    }

    public static SpecialsRepository_Factory create(Provider<CitiesDao> citiesDaoProvider, Provider<SpecialsDao> specialsDaoProvider, Provider<ApiService> serviceProvider) {
        return new SpecialsRepository_Factory(citiesDaoProvider, specialsDaoProvider, serviceProvider);
    }

    public static SpecialsRepository newInstance(CitiesDao citiesDao, SpecialsDao specialsDao, ApiService service) {
        return new SpecialsRepository(citiesDao, specialsDao, service);
    }

    @Override
    public SpecialsRepository get() {
        // Creates a new repository per call from fresh provider lookups, in the constructor's
        // order of cities DAO, specials DAO, then service.
        return newInstance(citiesDaoProvider.get(), specialsDaoProvider.get(), serviceProvider.get());
    }
}
