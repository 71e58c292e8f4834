package com.quarovex.yaapteka.ui.order_check;

import androidx.lifecycle.ViewModelProvider;

import com.quarovex.yaapteka.ui.common.BasePageInjectableFragment_MembersInjector;

/**
 * Sets both injected fields of an OrderCheckFragment, pulling each dependency once per injection.
 */
public final class OrderCheckFragment_MembersInjector implements n9.a_2<OrderCheckFragment> {
  private final sa.a_2<o9.b_2<Object>> androidInjectorProvider;

  private final sa.a_2<ViewModelProvider.Factory> viewModelFactoryProvider;

  public OrderCheckFragment_MembersInjector(sa.a_2<o9.b_2<Object>> androidInjectorProvider,
      sa.a_2<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(OrderCheckFragment instance) {
    // The base fragment's injector runs first, then this class's own field.
    BasePageInjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static n9.a_2<OrderCheckFragment> create(
      sa.a_2<o9.b_2<Object>> androidInjectorProvider,
      sa.a_2<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new OrderCheckFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  public static void injectViewModelFactory(OrderCheckFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Assigns the field directly, so it must stay visible to this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
