/*
 * Builds OrdersViewModel instances for dependency injection. get resolves a ClientRepository and
 * an OrdersRepository when it is called and hands them to newInstance. newInstance can also be
 * called directly with repositories already in hand.
 */
package com.quarovex.yaapteka.ui.orders;

import com.quarovex.yaapteka.repository.ClientRepository;
import com.quarovex.yaapteka.repository.OrdersRepository;

import javax.inject.Provider;

/**
 * Factory for {@link com.quarovex.yaapteka.ui.orders.OrdersViewModel}.
 */
public final class OrdersViewModel_Factory implements Provider<OrdersViewModel> {
  private final Provider<ClientRepository> clientRepositoryProvider;

  private final Provider<OrdersRepository> ordersRepositoryProvider;

  public OrdersViewModel_Factory(Provider<ClientRepository> clientRepositoryProvider,
      Provider<OrdersRepository> ordersRepositoryProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
  }

  public static OrdersViewModel_Factory create(
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<OrdersRepository> ordersRepositoryProvider) {
    return new OrdersViewModel_Factory(clientRepositoryProvider, ordersRepositoryProvider);
  }

  public static OrdersViewModel newInstance(ClientRepository clientRepository,
      OrdersRepository ordersRepository) {
    return new OrdersViewModel(clientRepository, ordersRepository);
  }

  @Override
  public OrdersViewModel get() {
    // Each call asks both providers again and returns a new OrdersViewModel. The client repository
    // comes first to match the constructor's parameter order.
    return newInstance(clientRepositoryProvider.get(), ordersRepositoryProvider.get());
  }
}
