/*
 * Dagger members injector that fills in a CartFragment's dependencies after the fragment is
 * constructed. injectMembers first sets the Android injector through the base fragment's injector,
 * then sets the view-model factory. It pulls a value from each provider on every call.
 */
package com.quarovex.yaapteka.ui.cart;

import androidx.lifecycle.ViewModelProvider;

import com.quarovex.yaapteka.ui.common.BasePageInjectableFragment_MembersInjector;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CartFragment_MembersInjector implements MembersInjector<CartFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CartFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CartFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CartFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CartFragment instance) {
    // Each get() asks the provider again, so whether fragments share one instance depends on how
    // the provider is bound.
    BasePageInjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CartFragment instance, ViewModelProvider.Factory viewModelFactory) {
    // This writes the field directly, so viewModelFactory must stay visible to this package;
    // making it private breaks this injector.
    instance.viewModelFactory = viewModelFactory;
  }
}
