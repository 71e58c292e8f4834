/*
 * Adapts OrderCheckFragmentModule.providePermission to a javax.inject Provider. It keeps the
 * module and a fragment provider, and each get() fetches the fragment and asks the module for a
 * SuspendPermission. The static providePermission turns a null result into a NullPointerException
 * with a fixed message, so a caller never receives null.
 */
package com.quarovex.yaapteka.ui.order_check;

import com.quarovex.yaapteka.repository.permissons.SuspendPermission;

import java.util.Objects;
import javax.inject.Provider;

public final class OrderCheckFragmentModule_ProvidePermissionFactory implements Provider<SuspendPermission> {
  private final OrderCheckFragmentModule module;

  private final Provider<OrderCheckFragment> fragmentProvider;

  public OrderCheckFragmentModule_ProvidePermissionFactory(OrderCheckFragmentModule module,
      Provider<OrderCheckFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SuspendPermission get() {
    // The fragment is fetched on every get(), so each permission is built from whatever fragment
    // the provider returns at that call.
    return providePermission(module, fragmentProvider.get());
  }

  public static OrderCheckFragmentModule_ProvidePermissionFactory create(
      OrderCheckFragmentModule module, Provider<OrderCheckFragment> fragmentProvider) {
    return new OrderCheckFragmentModule_ProvidePermissionFactory(module, fragmentProvider);
  }

  public static SuspendPermission providePermission(OrderCheckFragmentModule instance,
      OrderCheckFragment fragment) {
    return Objects.requireNonNull(instance.providePermission(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
