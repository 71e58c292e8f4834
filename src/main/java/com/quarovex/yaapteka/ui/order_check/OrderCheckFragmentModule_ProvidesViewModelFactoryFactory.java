/*
 * Supplies the ViewModelProvider.Factory for the order-check screen as a javax.inject Provider.
 * Each get() resolves the orders, regions and permission providers and hands the results, with the
 * module, to the module's providesViewModelFactory method. The static create and
 * providesViewModelFactory entry points let other injection code either build this provider or
 * call the module directly with resolved values. A null from the module is never passed on.
 */
package com.quarovex.yaapteka.ui.order_check;

import androidx.lifecycle.ViewModelProvider;

import com.quarovex.yaapteka.repository.OrdersRepository;
import com.quarovex.yaapteka.repository.RegionsRepository;
import com.quarovex.yaapteka.repository.permissons.SuspendPermission;

import java.util.Objects;
import javax.inject.Provider;

public final class OrderCheckFragmentModule_ProvidesViewModelFactoryFactory implements Provider<ViewModelProvider.Factory> {
  private final OrderCheckFragmentModule module;

  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<RegionsRepository> regionsRepositoryProvider;

  private final Provider<SuspendPermission> permissionProvider;

  public OrderCheckFragmentModule_ProvidesViewModelFactoryFactory(
      OrderCheckFragmentModule module, Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<RegionsRepository> regionsRepositoryProvider,
      Provider<SuspendPermission> permissionProvider) {
    this.module = module;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.regionsRepositoryProvider = regionsRepositoryProvider;
    this.permissionProvider = permissionProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Dependencies are resolved on every call, so whether repeated get() calls share instances
    // depends only on the providers passed to the constructor.
    return providesViewModelFactory(module, ordersRepositoryProvider.get(), regionsRepositoryProvider.get(), permissionProvider.get());
  }

  public static OrderCheckFragmentModule_ProvidesViewModelFactoryFactory create(
      OrderCheckFragmentModule module, Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<RegionsRepository> regionsRepositoryProvider,
      Provider<SuspendPermission> permissionProvider) {
    return new OrderCheckFragmentModule_ProvidesViewModelFactoryFactory(module, ordersRepositoryProvider, regionsRepositoryProvider, permissionProvider);
  }

  public static ViewModelProvider.Factory providesViewModelFactory(OrderCheckFragmentModule instance,
      OrdersRepository ordersRepository, RegionsRepository regionsRepository,
      SuspendPermission permission) {
    // requireNonNull throws a NullPointerException with this message when the module returns null,
    // so callers can rely on a non-null factory.
    return Objects.requireNonNull(instance.providesViewModelFactory(ordersRepository, regionsRepository, permission), "Cannot return null from a non-@Nullable @Provides method");
  }
}
