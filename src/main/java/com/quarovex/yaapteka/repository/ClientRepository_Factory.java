/*
 * Provides ClientRepository instances for dependency injection. The repository needs the account
 * repository, the client and cart-item DAOs, an identify utility and the API service. get()
 * resolves all five from their providers on each call and passes them, in constructor order, to
 * newInstance, so each call yields a new ClientRepository.
 */
package com.quarovex.yaapteka.repository;

import com.quarovex.yaapteka.api.ApiService;
import com.quarovex.yaapteka.db.CartItemsDao;
import com.quarovex.yaapteka.db.ClientDao;
import com.quarovex.yaapteka.util.IdentifyUtils;

import javax.inject.Provider;

public final class ClientRepository_Factory implements Provider<ClientRepository> {
  /**
   * The account dependency also comes through a provider, so an AccountRepository is only obtained
   * when get() runs.
   */
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ClientDao> clientDaoProvider;

  private final Provider<CartItemsDao> cartItemsDaoProvider;

  private final Provider<IdentifyUtils> identifyUtilsProvider;

  private final Provider<ApiService> apiProvider;

  public ClientRepository_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<ClientDao> clientDaoProvider, Provider<CartItemsDao> cartItemsDaoProvider,
      Provider<IdentifyUtils> identifyUtilsProvider, Provider<ApiService> apiProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.clientDaoProvider = clientDaoProvider;
    this.cartItemsDaoProvider = cartItemsDaoProvider;
    this.identifyUtilsProvider = identifyUtilsProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public ClientRepository get() {
    // All five providers are queried before the repository is built, and an exception from any of
    // them propagates out of get() with no repository created.
    return newInstance(accountRepositoryProvider.get(), clientDaoProvider.get(), cartItemsDaoProvider.get(), identifyUtilsProvider.get(), apiProvider.get());
  }

  public static ClientRepository_Factory create(
      Provider<AccountRepository> accountRepositoryProvider, Provider<ClientDao> clientDaoProvider,
      Provider<CartItemsDao> cartItemsDaoProvider, Provider<IdentifyUtils> identifyUtilsProvider,
      Provider<ApiService> apiProvider) {
    return new ClientRepository_Factory(accountRepositoryProvider, clientDaoProvider, cartItemsDaoProvider, identifyUtilsProvider, apiProvider);
  }

  /**
   * Parameter order mirrors the ClientRepository constructor; callers that already hold the
   * dependencies can use this directly.
   */
  public static ClientRepository newInstance(AccountRepository accountRepository,
      ClientDao clientDao, CartItemsDao cartItemsDao, IdentifyUtils identifyUtils, ApiService api) {
    return new ClientRepository(accountRepository, clientDao, cartItemsDao, identifyUtils, api);
  }
}
