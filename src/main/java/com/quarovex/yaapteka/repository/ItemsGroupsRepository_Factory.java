/*
 * Provides ItemsGroupsRepository instances for dependency injection. get() resolves the
 * item-groups DAO, the cities DAO and the API service from their providers and passes them in that
 * order to the constructor, giving a new repository per call.
 */
package com.quarovex.yaapteka.repository;

import com.quarovex.yaapteka.api.ApiService;
import com.quarovex.yaapteka.db.CitiesDao;
import com.quarovex.yaapteka.db.ItemsGroupsDao;

import javax.inject.Provider;

public final class ItemsGroupsRepository_Factory implements Provider<ItemsGroupsRepository> {
  private final Provider<ItemsGroupsDao> itemsGroupsDaoProvider;

  private final Provider<CitiesDao> citiesDaoProvider;

  private final Provider<ApiService> apiProvider;

  public ItemsGroupsRepository_Factory(Provider<ItemsGroupsDao> itemsGroupsDaoProvider,
      Provider<CitiesDao> citiesDaoProvider, Provider<ApiService> apiProvider) {
    this.itemsGroupsDaoProvider = itemsGroupsDaoProvider;
    this.citiesDaoProvider = citiesDaoProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public ItemsGroupsRepository get() {
    // Providers are queried each time, so any sharing of DAOs or the service between repositories
    // is decided by those providers.
    return newInstance(itemsGroupsDaoProvider.get(), citiesDaoProvider.get(), apiProvider.get());
  }

  public static ItemsGroupsRepository_Factory create(
      Provider<ItemsGroupsDao> itemsGroupsDaoProvider, Provider<CitiesDao> citiesDaoProvider,
      Provider<ApiService> apiProvider) {
    return new ItemsGroupsRepository_Factory(itemsGroupsDaoProvider, citiesDaoProvider, apiProvider);
  }

  /**
   * Argument order must follow the constructor: groups DAO, cities DAO, then API service.
   */
  public static ItemsGroupsRepository newInstance(ItemsGroupsDao itemsGroupsDao,
      CitiesDao citiesDao, ApiService api) {
    return new ItemsGroupsRepository(itemsGroupsDao, citiesDao, api);
  }
}
