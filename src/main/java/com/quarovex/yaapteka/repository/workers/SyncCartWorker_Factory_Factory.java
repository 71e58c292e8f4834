/*
 * Injection glue for SyncCartWorker.Factory. create wraps the five providers, while newInstance
 * builds the factory directly from dependencies that are already resolved. get() uses newInstance
 * after calling each provider.
 */
package com.quarovex.yaapteka.repository.workers;

import com.quarovex.yaapteka.api.ApiService;
import com.quarovex.yaapteka.db.CartItemsDao;
import com.quarovex.yaapteka.db.CitiesDao;
import com.quarovex.yaapteka.repository.ClientRepository;
import com.quarovex.yaapteka.repository.ItemsRepository;

import javax.inject.Provider;

/**
 * Each get() builds a new SyncCartWorker.Factory from the five providers, in constructor order.
 */
public final class SyncCartWorker_Factory_Factory implements Provider<SyncCartWorker.Factory> {
  /**
   * Each of these providers is resolved only when get() runs, never in the constructor.
   */
  private final Provider<ItemsRepository> itemsRepositoryProvider;

  private final Provider<CitiesDao> citiesDaoProvider;

  private final Provider<CartItemsDao> cartItemsDaoProvider;

  private final Provider<ClientRepository> clientRepositoryProvider;

  private final Provider<ApiService> apiProvider;

  public SyncCartWorker_Factory_Factory(Provider<ItemsRepository> itemsRepositoryProvider,
      Provider<CitiesDao> citiesDaoProvider, Provider<CartItemsDao> cartItemsDaoProvider,
      Provider<ClientRepository> clientRepositoryProvider, Provider<ApiService> apiProvider) {
    this.itemsRepositoryProvider = itemsRepositoryProvider;
    this.citiesDaoProvider = citiesDaoProvider;
    this.cartItemsDaoProvider = cartItemsDaoProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.apiProvider = apiProvider;
  }

  /**
   * A static equivalent of the constructor; it stores the providers without resolving any of them.
   */
  public static SyncCartWorker_Factory_Factory create(
      Provider<ItemsRepository> itemsRepositoryProvider, Provider<CitiesDao> citiesDaoProvider,
      Provider<CartItemsDao> cartItemsDaoProvider,
      Provider<ClientRepository> clientRepositoryProvider, Provider<ApiService> apiProvider) {
    return new SyncCartWorker_Factory_Factory(itemsRepositoryProvider, citiesDaoProvider, cartItemsDaoProvider, clientRepositoryProvider, apiProvider);
  }

  /**
   * The argument order must match SyncCartWorker.Factory's constructor, since all five are passed
   * positionally.
   */
  public static SyncCartWorker.Factory newInstance(ItemsRepository itemsRepository,
      CitiesDao citiesDao, CartItemsDao cartItemsDao, ClientRepository clientRepository,
      ApiService api) {
    return new SyncCartWorker.Factory(itemsRepository, citiesDao, cartItemsDao, clientRepository, api);
  }

  @Override
  public SyncCartWorker.Factory get() {
    // Every call fetches values from all five providers, so whether the dependencies are shared
    // depends on how those providers are scoped.
    return newInstance(itemsRepositoryProvider.get(), citiesDaoProvider.get(), cartItemsDaoProvider.get(), clientRepositoryProvider.get(), apiProvider.get());
  }
}
