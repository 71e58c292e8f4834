/*
 * Provides OrderCheckViewModel through javax.inject. Each get() resolves the orders, regions and
 * permission providers and passes the results to newInstance, which calls the constructor. The
 * static create method wraps three providers in this factory, and newInstance builds a view model
 * directly from dependencies that are already resolved. Because newInstance always constructs,
 * every get() returns a new view model.
 */
package com.quarovex.yaapteka.ui.order_check;

import com.quarovex.yaapteka.repository.OrdersRepository;
import com.quarovex.yaapteka.repository.RegionsRepository;
import com.quarovex.yaapteka.repository.permissons.SuspendPermission;
import javax.inject.Provider;

public final class OrderCheckViewModel_Factory implements Provider<OrderCheckViewModel> {
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<RegionsRepository> regionsRepositoryProvider;

  private final Provider<SuspendPermission> permissionProvider;

  public OrderCheckViewModel_Factory(Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<RegionsRepository> regionsRepositoryProvider,
      Provider<SuspendPermission> permissionProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.regionsRepositoryProvider = regionsRepositoryProvider;
    this.permissionProvider = permissionProvider;
  }

  @Override
  public OrderCheckViewModel get() {
    // The providers are read in constructor parameter order: orders, regions, then permission.
    return newInstance(ordersRepositoryProvider.get(), regionsRepositoryProvider.get(), permissionProvider.get());
  }

  public static OrderCheckViewModel_Factory create(
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<RegionsRepository> regionsRepositoryProvider,
      Provider<SuspendPermission> permissionProvider) {
    return new OrderCheckViewModel_Factory(ordersRepositoryProvider, regionsRepositoryProvider, permissionProvider);
  }

  public static OrderCheckViewModel newInstance(OrdersRepository ordersRepository,
      RegionsRepository regionsRepository, SuspendPermission permission) {
    return new OrderCheckViewModel(ordersRepository, regionsRepository, permission);
  }
}
