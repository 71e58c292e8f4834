package com.quarovex.yaapteka.ui.items_groups;

import androidx.lifecycle.p0_2;

import com.quarovex.yaapteka.ui.common.BasePageInjectableFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import o9.b_2;

/**
 * Injects the base page field first, then viewModelFactory. Both providers are read on each call,
 * so each fragment gets whatever they return at that time.
 */
public final class ItemsGroupsFragment_MembersInjector implements MembersInjector<ItemsGroupsFragment> {
  private final Provider<b_2<Object>> androidInjectorProvider;

  private final Provider<p0_2> viewModelFactoryProvider;

  public ItemsGroupsFragment_MembersInjector(Provider<b_2<Object>> androidInjectorProvider,
      Provider<p0_2> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ItemsGroupsFragment> create(
      Provider<b_2<Object>> androidInjectorProvider,
      Provider<p0_2> viewModelFactoryProvider) {
    return new ItemsGroupsFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ItemsGroupsFragment instance) {
    BasePageInjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The field is written directly, so viewModelFactory in ItemsGroupsFragment must stay visible to
   * this package.
   */
  public static void injectViewModelFactory(ItemsGroupsFragment instance,
      p0_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
