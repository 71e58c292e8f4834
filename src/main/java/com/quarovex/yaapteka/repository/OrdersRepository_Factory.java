/*
 * Provides OrdersRepository instances for dependency injection. The repository needs a suspend
 * location provider, the cities and cart-item DAOs, the client and items repositories, and the API
 * service. get() resolves all six from their providers on each call and passes them in constructor
 * order to newInstance, so every call yields a new OrdersRepository.
 */
package com.quarovex.yaapteka.repository;

import com.quarovex.yaapteka.api.ApiService;
import com.quarovex.yaapteka.db.CartItemsDao;
import com.quarovex.yaapteka.db.CitiesDao;
import com.quarovex.yaapteka.repository.location.SuspendLocationProvider;

import javax.inject.Provider;

public final class OrdersRepository_Factory implements Provider<OrdersRepository> {
  /**
   * Despite its name, this field is a javax Provider that wraps a SuspendLocationProvider; get()
   * unwraps it before construction.
   */
  private final Provider<SuspendLocationProvider> suspendLocationProvider;

  private final Provider<CitiesDao> citiesDaoProvider;

  private final Provider<ClientRepository> clientRepositoryProvider;

  private final Provider<CartItemsDao> cartItemsDaoProvider;

  /**
   * ItemsRepository also takes a ClientRepository, so an orders repository receives a client
   * repository both here and through its items repository. Whether they are the same object
   * depends on how the providers are bound.
   */
  private final Provider<ItemsRepository> itemsRepositoryProvider;

  private final Provider<ApiService> apiProvider;

  public OrdersRepository_Factory(Provider<SuspendLocationProvider> suspendLocationProvider,
      Provider<CitiesDao> citiesDaoProvider, Provider<ClientRepository> clientRepositoryProvider,
      Provider<CartItemsDao> cartItemsDaoProvider, Provider<ItemsRepository> itemsRepositoryProvider,
      Provider<ApiService> apiProvider) {
    this.suspendLocationProvider = suspendLocationProvider;
    this.citiesDaoProvider = citiesDaoProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.cartItemsDaoProvider = cartItemsDaoProvider;
    this.itemsRepositoryProvider = itemsRepositoryProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public OrdersRepository get() {
    // All six providers are queried before the constructor runs, and an exception from any of them
    // propagates out of get().
    return newInstance(suspendLocationProvider.get(), citiesDaoProvider.get(), clientRepositoryProvider.get(), cartItemsDaoProvider.get(), itemsRepositoryProvider.get(), apiProvider.get());
  }

  public static OrdersRepository_Factory create(
      Provider<SuspendLocationProvider> suspendLocationProvider,
      Provider<CitiesDao> citiesDaoProvider, Provider<ClientRepository> clientRepositoryProvider,
      Provider<CartItemsDao> cartItemsDaoProvider,
      Provider<ItemsRepository> itemsRepositoryProvider, Provider<ApiService> apiProvider) {
    return new OrdersRepository_Factory(suspendLocationProvider, citiesDaoProvider, clientRepositoryProvider, cartItemsDaoProvider, itemsRepositoryProvider, apiProvider);
  }

  /**
   * Static path for callers holding every dependency; the argument order must match the
   * OrdersRepository constructor exactly.
   */
  public static OrdersRepository newInstance(SuspendLocationProvider suspendLocationProvider,
      CitiesDao citiesDao, ClientRepository clientRepository, CartItemsDao cartItemsDao,
      ItemsRepository itemsRepository, ApiService api) {
    return new OrdersRepository(suspendLocationProvider, citiesDao, clientRepository, cartItemsDao, itemsRepository, api);
  }
}
