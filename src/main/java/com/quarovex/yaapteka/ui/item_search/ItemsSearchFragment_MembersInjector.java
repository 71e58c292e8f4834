package com.quarovex.yaapteka.ui.item_search;

import androidx.lifecycle.p0_2;

import com.quarovex.yaapteka.ui.common.BasePageInjectableFragment_MembersInjector;

/**
 * Fills an ItemsSearchFragment with the base fragment's Android injector and its own view model
 * factory. Each provider is asked once per injectMembers call.
 */
public final class ItemsSearchFragment_MembersInjector implements n9.MembersInjector<ItemsSearchFragment> {
  private final sa.Provider<o9.b_2<Object>> androidInjectorProvider;

  private final sa.Provider<p0_2> viewModelFactoryProvider;

  public ItemsSearchFragment_MembersInjector(
      sa.Provider<o9.b_2<Object>> androidInjectorProvider,
      sa.Provider<p0_2> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static n9.MembersInjector<ItemsSearchFragment> create(
      sa.Provider<o9.b_2<Object>> androidInjectorProvider,
      sa.Provider<p0_2> viewModelFactoryProvider) {
    return new ItemsSearchFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ItemsSearchFragment instance) {
    // The inherited injector field is set first, then the fragment's own field.
    BasePageInjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so viewModelFactory must stay visible to this package.
   */
  public static void injectViewModelFactory(ItemsSearchFragment instance, p0_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
