/*
 * Dagger members injector for ItemsGroupsFragment that fills two members in order. It first sets
 * the Android injector through the shared base page fragment helper, then sets the ViewModel
 * factory through its own static setter. Each provider is read once per injectMembers call.
 */
package com.quarovex.yaapteka.ui.items_groups;

import androidx.lifecycle.ViewModelProvider;
import dagger.android.DispatchingAndroidInjector;

import com.quarovex.yaapteka.ui.common.BasePageInjectableFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ItemsGroupsFragment_MembersInjector implements MembersInjector<ItemsGroupsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ItemsGroupsFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ItemsGroupsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ItemsGroupsFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ItemsGroupsFragment instance) {
    BasePageInjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Runs after the base injection. The factory is written straight into the fragment's field,
    // which is therefore reachable from this package.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * This method is static, so a caller can set the factory on an existing fragment without
   * building an injector object.
   */
  public static void injectViewModelFactory(ItemsGroupsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
