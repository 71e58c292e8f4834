/*
 * Dagger provider that builds a CartViewModel from four repositories. get() resolves the items,
 * orders, parameters and client repository providers in that order. It then passes them to
 * newInstance, which calls the constructor with the same argument order. create only wraps the
 * providers, so nothing is resolved until get() runs.
 */
package com.quarovex.yaapteka.ui.cart;

import com.quarovex.yaapteka.repository.ClientRepository;
import com.quarovex.yaapteka.repository.ItemsRepository;
import com.quarovex.yaapteka.repository.OrdersRepository;
import com.quarovex.yaapteka.repository.ParametersRepository;

import javax.inject.Provider;

public final class CartViewModel_Factory implements Provider<CartViewModel> {
  private final Provider<ItemsRepository> itemsRepositoryProvider;

  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<ParametersRepository> parametersRepositoryProvider;

  private final Provider<ClientRepository> clientRepositoryProvider;

  public CartViewModel_Factory(Provider<ItemsRepository> itemsRepositoryProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<ParametersRepository> parametersRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    this.itemsRepositoryProvider = itemsRepositoryProvider;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.parametersRepositoryProvider = parametersRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  @Override
  public CartViewModel get() {
    // Constructs a new CartViewModel on every call. The repositories are shared or fresh only as
    // far as their own providers make them.
    return newInstance(itemsRepositoryProvider.get(), ordersRepositoryProvider.get(), parametersRepositoryProvider.get(), clientRepositoryProvider.get());
  }

  public static CartViewModel_Factory create(Provider<ItemsRepository> itemsRepositoryProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<ParametersRepository> parametersRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    return new CartViewModel_Factory(itemsRepositoryProvider, ordersRepositoryProvider, parametersRepositoryProvider, clientRepositoryProvider);
  }

  public static CartViewModel newInstance(ItemsRepository itemsRepository,
      OrdersRepository ordersRepository, ParametersRepository parametersRepository,
      ClientRepository clientRepository) {
    // The argument order must match CartViewModel's constructor. The four repository types differ,
    // so a swapped pair fails to compile instead of silently mixing them up.
    return new CartViewModel(itemsRepository, ordersRepository, parametersRepository, clientRepository);
  }
}
