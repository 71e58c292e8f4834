package com.quarovex.yaapteka.ui.home;

import androidx.lifecycle.p0_2;

import com.quarovex.yaapteka.ui.common.BasePageInjectableFragment_MembersInjector;

import n9.a_2;

import o9.b_2;

/**
 * Fills HomeFragment's injectable fields from the two providers this injector holds.
 */
public final class HomeFragment_MembersInjector implements a_2<HomeFragment> {
  private final sa.a_2<b_2<Object>> androidInjectorProvider;

  private final sa.a_2<p0_2> viewModelFactoryProvider;

  public HomeFragment_MembersInjector(sa.a_2<b_2<Object>> androidInjectorProvider,
      sa.a_2<p0_2> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static a_2<HomeFragment> create(
      sa.a_2<b_2<Object>> androidInjectorProvider,
      sa.a_2<p0_2> viewModelFactoryProvider) {
    return new HomeFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // The android injector is set through BasePageInjectableFragment's injector before the
    // view-model factory. Each provider is queried once per call.
    BasePageInjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(HomeFragment instance,
      p0_2 viewModelFactory) {
    // Overwrites any factory already assigned to the fragment.
    instance.viewModelFactory = viewModelFactory;
  }
}
