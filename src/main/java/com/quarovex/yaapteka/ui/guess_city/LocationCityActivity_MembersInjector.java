/*
 * Fills a LocationCityActivity's injected fields from two providers. injectMembers first sets the
 * android injector through the shared base-activity helper, then sets the view-model factory
 * through its own static setter. Each injection calls get() on both providers afresh, so whether
 * the activity receives a new or a shared instance depends only on how those providers are scoped.
 */
package com.quarovex.yaapteka.ui.guess_city;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

import com.quarovex.yaapteka.ui.common.BaseInjectableActivity_MembersInjector;

public final class LocationCityActivity_MembersInjector implements MembersInjector<LocationCityActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LocationCityActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Builds the same injector as the public constructor and only stores the two providers; nothing
   * is resolved until injectMembers runs.
   */
  public static MembersInjector<LocationCityActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LocationCityActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LocationCityActivity instance) {
    // The base-class field is set first, through the base activity's static helper, so that
    // assignment stays with the base type rather than being repeated here.
    BaseInjectableActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(LocationCityActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a direct field write, so viewModelFactory must remain visible to this package;
    // making it private would break this line.
    instance.viewModelFactory = viewModelFactory;
  }
}
