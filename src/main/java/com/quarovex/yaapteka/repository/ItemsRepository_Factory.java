/*
 * Provides ItemsRepository instances for dependency injection. The repository takes the
 * Application, the cities, cart-item and suggestion DAOs, a ClientRepository and the API service.
 * get() resolves all six from their providers and passes them in constructor order to newInstance,
 * so every call builds a new ItemsRepository.
 */
package com.quarovex.yaapteka.repository;

import android.app.Application;

import com.quarovex.yaapteka.api.ApiService;
import com.quarovex.yaapteka.db.CartItemsDao;
import com.quarovex.yaapteka.db.CitiesDao;
import com.quarovex.yaapteka.db.SuggestionDao;

import javax.inject.Provider;

public final class ItemsRepository_Factory implements Provider<ItemsRepository> {
  private final Provider<Application> applicationProvider;

  private final Provider<CitiesDao> citiesDaoProvider;

  private final Provider<CartItemsDao> cartItemsDaoProvider;

  private final Provider<SuggestionDao> suggestionDaoProvider;

  /**
   * ItemsRepository depends on ClientRepository, so resolving this provider may in turn build a
   * client repository and its account repository, depending on how the provider is wired.
   */
  private final Provider<ClientRepository> clientRepositoryProvider;

  private final Provider<ApiService> apiProvider;

  public ItemsRepository_Factory(Provider<Application> applicationProvider,
      Provider<CitiesDao> citiesDaoProvider, Provider<CartItemsDao> cartItemsDaoProvider,
      Provider<SuggestionDao> suggestionDaoProvider,
      Provider<ClientRepository> clientRepositoryProvider, Provider<ApiService> apiProvider) {
    this.applicationProvider = applicationProvider;
    this.citiesDaoProvider = citiesDaoProvider;
    this.cartItemsDaoProvider = cartItemsDaoProvider;
    this.suggestionDaoProvider = suggestionDaoProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public ItemsRepository get() {
    // All six providers are queried on each call before construction, and a failure in any of them
    // propagates out of get().
    return newInstance(applicationProvider.get(), citiesDaoProvider.get(), cartItemsDaoProvider.get(), suggestionDaoProvider.get(), clientRepositoryProvider.get(), apiProvider.get());
  }

  public static ItemsRepository_Factory create(Provider<Application> applicationProvider,
      Provider<CitiesDao> citiesDaoProvider, Provider<CartItemsDao> cartItemsDaoProvider,
      Provider<SuggestionDao> suggestionDaoProvider,
      Provider<ClientRepository> clientRepositoryProvider, Provider<ApiService> apiProvider) {
    return new ItemsRepository_Factory(applicationProvider, citiesDaoProvider, cartItemsDaoProvider, suggestionDaoProvider, clientRepositoryProvider, apiProvider);
  }

  /**
   * Static path for callers that already hold every dependency; the parameter order mirrors the
   * ItemsRepository constructor.
   */
  public static ItemsRepository newInstance(Application application, CitiesDao citiesDao,
      CartItemsDao cartItemsDao, SuggestionDao suggestionDao, ClientRepository clientRepository,
      ApiService api) {
    return new ItemsRepository(application, citiesDao, cartItemsDao, suggestionDao, clientRepository, api);
  }
}
