package com.quarovex.yaapteka.ui.citychoose;

import androidx.lifecycle.p0_2;

import com.quarovex.yaapteka.ui.common.BaseInjectableActivity_MembersInjector;

import o9.b_2;

/**
 * Injects both fields of a CityChooseActivity. Each provider's get() is called again on every
 * injectMembers call.
 */
public final class CityChooseActivity_MembersInjector implements n9.a_2<CityChooseActivity> {
  private final sa.a_2<b_2<Object>> androidInjectorProvider;

  private final sa.a_2<p0_2> viewModelFactoryProvider;

  public CityChooseActivity_MembersInjector(sa.a_2<b_2<Object>> androidInjectorProvider,
      sa.a_2<p0_2> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static n9.a_2<CityChooseActivity> create(
      sa.a_2<b_2<Object>> androidInjectorProvider,
      sa.a_2<p0_2> viewModelFactoryProvider) {
    return new CityChooseActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  public static void injectViewModelFactory(CityChooseActivity instance,
      p0_2 viewModelFactory) {
    // The field is written directly from this class, so it cannot be private in
    // CityChooseActivity.
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(CityChooseActivity instance) {
    // The base-class field is set before this class's own field.
    BaseInjectableActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
