package com.quarovex.yaapteka.ui.guess_city;

import androidx.lifecycle.p0_2;

import com.quarovex.yaapteka.ui.common.BaseInjectableActivity_MembersInjector;

import n9.a_2;

import o9.b_2;

/**
 * Fills the injectable fields of a LocationCityActivity from the two providers this injector
 * holds.
 */
public final class LocationCityActivity_MembersInjector implements a_2<LocationCityActivity> {
  private final sa.a_2<b_2<Object>> androidInjectorProvider;

  private final sa.a_2<p0_2> viewModelFactoryProvider;

  public LocationCityActivity_MembersInjector(sa.a_2<b_2<Object>> androidInjectorProvider,
      sa.a_2<p0_2> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static a_2<LocationCityActivity> create(
      sa.a_2<b_2<Object>> androidInjectorProvider,
      sa.a_2<p0_2> viewModelFactoryProvider) {
    return new LocationCityActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LocationCityActivity instance) {
    // The android injector goes through the base activity's injector. Each provider's get() runs
    // once per call, so each injection can receive whatever the provider returns at that moment.
    BaseInjectableActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(LocationCityActivity instance,
      p0_2 viewModelFactory) {
    // Overwrites any factory already assigned to the activity.
    instance.viewModelFactory = viewModelFactory;
  }
}
