/*
 * Builds RegionsRepository instances from eleven dependencies, each held behind its own Provider.
 * The constructor only stores the providers, and nothing is resolved until get(). get() pulls one
 * value from every provider and hands them to newInstance in a fixed positional order. create and
 * newInstance are static shortcuts for building the factory or a repository without going through
 * an existing factory instance.
 */
package com.quarovex.yaapteka.repository;

import com.quarovex.yaapteka.api.ApiService;
import com.quarovex.yaapteka.db.ArticlesDao;
import com.quarovex.yaapteka.db.CitiesDao;
import com.quarovex.yaapteka.db.ItemsGroupsDao;
import com.quarovex.yaapteka.db.NoveltiesDao;
import com.quarovex.yaapteka.db.RegionsDao;
import com.quarovex.yaapteka.db.SpecialsDao;
import com.quarovex.yaapteka.db.StoresDao;
import com.quarovex.yaapteka.repository.location.SuspendLocationProvider;
import com.quarovex.yaapteka.util.IdentifyUtils;

import javax.inject.Provider;

public final class RegionsRepository_Factory implements Provider<RegionsRepository> {
    private final Provider<SuspendLocationProvider> locationProvider;
    /**
     * A repository is itself injected here, so building a RegionsRepository also resolves an
     * ItemsRepository from this provider.
     */
    private final Provider<ItemsRepository> itemsRepositoryProvider;
    private final Provider<RegionsDao> regionsDaoProvider;
    private final Provider<StoresDao> storesDaoProvider;
    private final Provider<ItemsGroupsDao> groupDaoProvider;
    private final Provider<CitiesDao> citiesDaoProvider;
    private final Provider<ArticlesDao> articlesDaoProvider;
    private final Provider<SpecialsDao> specialsDaoProvider;
    private final Provider<NoveltiesDao> noveltiesDaoProvider;
    private final Provider<IdentifyUtils> identifyUtilsProvider;
    private final Provider<ApiService> apiProvider;

    /**
     * Only stores the providers; no dependency is created until get() runs.
     */
    public RegionsRepository_Factory(Provider<SuspendLocationProvider> locationProvider, Provider<ItemsRepository> itemsRepositoryProvider, Provider<RegionsDao> regionsDaoProvider, Provider<StoresDao> storesDaoProvider, Provider<ItemsGroupsDao> groupDaoProvider, Provider<CitiesDao> citiesDaoProvider, Provider<ArticlesDao> articlesDaoProvider, Provider<SpecialsDao> specialsDaoProvider, Provider<NoveltiesDao> noveltiesDaoProvider, Provider<IdentifyUtils> identifyUtilsProvider, Provider<ApiService> apiProvider) {
        this.locationProvider = locationProvider;
        this.itemsRepositoryProvider = itemsRepositoryProvider;
        this.regionsDaoProvider = regionsDaoProvider;
        this.storesDaoProvider = storesDaoProvider;
        this.groupDaoProvider = groupDaoProvider;
        this.citiesDaoProvider = citiesDaoProvider;
        this.articlesDaoProvider = articlesDaoProvider;
        this.specialsDaoProvider = specialsDaoProvider;
        this.noveltiesDaoProvider = noveltiesDaoProvider;
        this.identifyUtilsProvider = identifyUtilsProvider;
        this.apiProvider = apiProvider;
    }

    /**
     * Static entry point that takes the same eleven providers and is equivalent to calling the
     * constructor.
     */
    public static RegionsRepository_Factory create(Provider<SuspendLocationProvider> locationProvider, Provider<ItemsRepository> itemsRepositoryProvider, Provider<RegionsDao> regionsDaoProvider, Provider<StoresDao> storesDaoProvider, Provider<ItemsGroupsDao> groupDaoProvider, Provider<CitiesDao> citiesDaoProvider, Provider<ArticlesDao> articlesDaoProvider, Provider<SpecialsDao> specialsDaoProvider, Provider<NoveltiesDao> noveltiesDaoProvider, Provider<IdentifyUtils> identifyUtilsProvider, Provider<ApiService> apiProvider) {
        return new RegionsRepository_Factory(locationProvider, itemsRepositoryProvider, regionsDaoProvider, storesDaoProvider, groupDaoProvider, citiesDaoProvider, articlesDaoProvider, specialsDaoProvider, noveltiesDaoProvider, identifyUtilsProvider, apiProvider);
    }

    /**
     * Direct construction path for callers that already hold the dependencies, bypassing the
     * providers entirely; argument order must follow the RegionsRepository constructor.
     */
    public static RegionsRepository newInstance(SuspendLocationProvider locationProvider, ItemsRepository itemsRepository, RegionsDao regionsDao, StoresDao storesDao, ItemsGroupsDao groupDao, CitiesDao citiesDao, ArticlesDao articlesDao, SpecialsDao specialsDao, NoveltiesDao noveltiesDao, IdentifyUtils identifyUtils, ApiService api) {
        return new RegionsRepository(locationProvider, itemsRepository, regionsDao, storesDao, groupDao, citiesDao, articlesDao, specialsDao, noveltiesDao, identifyUtils, api);
    }

    @Override
    public RegionsRepository get() {
        // Each call asks every provider for a value in declaration order and returns a new
        // repository; whether those values are shared between repositories depends on the
        // providers.
        return newInstance(locationProvider.get(), itemsRepositoryProvider.get(), regionsDaoProvider.get(), storesDaoProvider.get(), groupDaoProvider.get(), citiesDaoProvider.get(), articlesDaoProvider.get(), specialsDaoProvider.get(), noveltiesDaoProvider.get(), identifyUtilsProvider.get(), apiProvider.get());
    }
}
