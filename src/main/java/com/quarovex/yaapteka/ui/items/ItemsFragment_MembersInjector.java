package com.quarovex.yaapteka.ui.items;

import androidx.lifecycle.p0_2;

import com.quarovex.yaapteka.ui.common.BasePageInjectableFragment_MembersInjector;

/**
 * Fills an ItemsFragment with the base fragment's Android injector and then its own view model
 * factory. Each provider is asked once per injectMembers call.
 */
public final class ItemsFragment_MembersInjector implements n9.MembersInjector<ItemsFragment> {
  private final sa.Provider<o9.b_2<Object>> androidInjectorProvider;

  private final sa.Provider<p0_2> viewModelFactoryProvider;

  public ItemsFragment_MembersInjector(
      sa.Provider<o9.b_2<Object>> androidInjectorProvider,
      sa.Provider<p0_2> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static n9.MembersInjector<ItemsFragment> create(
      sa.Provider<o9.b_2<Object>> androidInjectorProvider,
      sa.Provider<p0_2> viewModelFactoryProvider) {
    return new ItemsFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ItemsFragment instance) {
    BasePageInjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so it must stay visible to this package. Each call replaces any
   * earlier value.
   */
  public static void injectViewModelFactory(ItemsFragment instance, p0_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
