package com.quarovex.yaapteka.repository;

import com.quarovex.yaapteka.api.ApiService;
import com.quarovex.yaapteka.db.CitiesDao;
import com.quarovex.yaapteka.db.SpecialsDao;

import sa.a_2;

/**
 * Builds SpecialsRepository from the cities DAO, the specials DAO and the API service, in that
 * constructor order.
 */
public final class SpecialsRepository_Factory implements a_2<SpecialsRepository> {
    private final a_2<CitiesDao> citiesDaoProvider;
    private final a_2<SpecialsDao> specialsDaoProvider;
    private final a_2<ApiService> serviceProvider;

    public SpecialsRepository_Factory(a_2<CitiesDao> citiesDaoProvider, a_2<SpecialsDao> specialsDaoProvider, a_2<ApiService> serviceProvider) {
        this.citiesDaoProvider = citiesDaoProvider;
        this.specialsDaoProvider = specialsDaoProvider;
        this.serviceProvider = serviceProvider;
    }

    public static SpecialsRepository_Factory create(a_2<CitiesDao> citiesDaoProvider, a_2<SpecialsDao> specialsDaoProvider, a_2<ApiService> serviceProvider) {
        return new SpecialsRepository_Factory(citiesDaoProvider, specialsDaoProvider, serviceProvider);
    }

    public static SpecialsRepository newInstance(CitiesDao citiesDao, SpecialsDao specialsDao, ApiService service) {
        return new SpecialsRepository(citiesDao, specialsDao, service);
    }

    @Override
    public SpecialsRepository get() {
        // Each call yields a new repository built from fresh get() calls on all three sources.
        return newInstance(citiesDaoProvider.get(), specialsDaoProvider.get(), serviceProvider.get());
    }
}
