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

import sa.a_2;

/**
 * Builds RegionsRepository from eleven dependency sources; each get() on this factory calls get()
 * on all of them again and creates a new repository.
 */
public final class RegionsRepository_Factory implements a_2<RegionsRepository> {
    private final a_2<SuspendLocationProvider> locationProvider;
    private final a_2<ItemsRepository> itemsRepositoryProvider;
    private final a_2<RegionsDao> regionsDaoProvider;
    private final a_2<StoresDao> storesDaoProvider;
    private final a_2<ItemsGroupsDao> groupDaoProvider;
    private final a_2<CitiesDao> citiesDaoProvider;
    private final a_2<ArticlesDao> articlesDaoProvider;
    private final a_2<SpecialsDao> specialsDaoProvider;
    private final a_2<NoveltiesDao> noveltiesDaoProvider;
    private final a_2<IdentifyUtils> identifyUtilsProvider;
    private final a_2<ApiService> apiProvider;

    /**
     * Parameter order is fixed by the RegionsRepository constructor; a new dependency there needs
     * a field, and a parameter here and in create, newInstance and get, all in the same position.
     */
    public RegionsRepository_Factory(a_2<SuspendLocationProvider> locationProvider, a_2<ItemsRepository> itemsRepositoryProvider, a_2<RegionsDao> regionsDaoProvider, a_2<StoresDao> storesDaoProvider, a_2<ItemsGroupsDao> groupDaoProvider, a_2<CitiesDao> citiesDaoProvider, a_2<ArticlesDao> articlesDaoProvider, a_2<SpecialsDao> specialsDaoProvider, a_2<NoveltiesDao> noveltiesDaoProvider, a_2<IdentifyUtils> identifyUtilsProvider, a_2<ApiService> apiProvider) {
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

    public static RegionsRepository_Factory create(a_2<SuspendLocationProvider> locationProvider, a_2<ItemsRepository> itemsRepositoryProvider, a_2<RegionsDao> regionsDaoProvider, a_2<StoresDao> storesDaoProvider, a_2<ItemsGroupsDao> groupDaoProvider, a_2<CitiesDao> citiesDaoProvider, a_2<ArticlesDao> articlesDaoProvider, a_2<SpecialsDao> specialsDaoProvider, a_2<NoveltiesDao> noveltiesDaoProvider, a_2<IdentifyUtils> identifyUtilsProvider, a_2<ApiService> apiProvider) {
        return new RegionsRepository_Factory(locationProvider, itemsRepositoryProvider, regionsDaoProvider, storesDaoProvider, groupDaoProvider, citiesDaoProvider, articlesDaoProvider, specialsDaoProvider, noveltiesDaoProvider, identifyUtilsProvider, apiProvider);
    }

    /**
     * Argument order must match the RegionsRepository constructor exactly; every type is distinct,
     * so a mismatch fails to compile rather than swapping dependencies.
     */
    public static RegionsRepository newInstance(SuspendLocationProvider locationProvider, ItemsRepository itemsRepository, RegionsDao regionsDao, StoresDao storesDao, ItemsGroupsDao groupDao, CitiesDao citiesDao, ArticlesDao articlesDao, SpecialsDao specialsDao, NoveltiesDao noveltiesDao, IdentifyUtils identifyUtils, ApiService api) {
        return new RegionsRepository(locationProvider, itemsRepository, regionsDao, storesDao, groupDao, citiesDao, articlesDao, specialsDao, noveltiesDao, identifyUtils, api);
    }

    @Override
    public RegionsRepository get() {
        // Dependencies are fetched in constructor order, from the location provider to the API
        // service, when get() is called, not when the factory is created.
        return newInstance(locationProvider.get(), itemsRepositoryProvider.get(), regionsDaoProvider.get(), storesDaoProvider.get(), groupDaoProvider.get(), citiesDaoProvider.get(), articlesDaoProvider.get(), specialsDaoProvider.get(), noveltiesDaoProvider.get(), identifyUtilsProvider.get(), apiProvider.get());
    }
}
