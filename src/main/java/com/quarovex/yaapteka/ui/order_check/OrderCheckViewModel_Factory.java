package com.quarovex.yaapteka.ui.order_check;

import com.quarovex.yaapteka.repository.OrdersRepository;
import com.quarovex.yaapteka.repository.RegionsRepository;
import com.quarovex.yaapteka.repository.permissons.SuspendPermission;

/**
 * Supplies OrderCheckViewModel instances, and each get() builds a new one.
 */
public final class OrderCheckViewModel_Factory implements sa.a_2 {
  private final sa.a_2<OrdersRepository> ordersRepositoryProvider;

  private final sa.a_2<RegionsRepository> regionsRepositoryProvider;

  private final sa.a_2<SuspendPermission> permissionProvider;

  public OrderCheckViewModel_Factory(sa.a_2<OrdersRepository> ordersRepositoryProvider,
      sa.a_2<RegionsRepository> regionsRepositoryProvider,
      sa.a_2<SuspendPermission> permissionProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.regionsRepositoryProvider = regionsRepositoryProvider;
    this.permissionProvider = permissionProvider;
  }

  @Override
  public OrderCheckViewModel get() {
    // Dependencies are pulled fresh from their sources on every get(), in constructor order.
    return newInstance(ordersRepositoryProvider.get(), regionsRepositoryProvider.get(), permissionProvider.get());
  }

  public static OrderCheckViewModel_Factory create(
      sa.a_2<OrdersRepository> ordersRepositoryProvider,
      sa.a_2<RegionsRepository> regionsRepositoryProvider,
      sa.a_2<SuspendPermission> permissionProvider) {
    return new OrderCheckViewModel_Factory(ordersRepositoryProvider, regionsRepositoryProvider, permissionProvider);
  }

  /**
   * Builds a view model from dependencies that are already resolved, without touching the sources.
   */
  public static OrderCheckViewModel newInstance(OrdersRepository ordersRepository,
      RegionsRepository regionsRepository, SuspendPermission permission) {
    return new OrderCheckViewModel(ordersRepository, regionsRepository, permission);
  }
}
