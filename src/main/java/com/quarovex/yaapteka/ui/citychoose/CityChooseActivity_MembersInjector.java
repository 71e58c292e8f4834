/*
 * Fills a CityChooseActivity's injected fields from two providers. The Android injector goes in
 * through the base class injector's static setter, and the view model factory through this class's
 * own static setter. Each injectMembers call asks both providers for a value again, so whether the
 * activity shares an instance with others depends on the providers.
 */
package com.quarovex.yaapteka.ui.citychoose;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

import com.quarovex.yaapteka.ui.common.BaseInjectableActivity_MembersInjector;

public final class CityChooseActivity_MembersInjector implements MembersInjector<CityChooseActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CityChooseActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CityChooseActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CityChooseActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * Writes the field directly, so the field must be reachable from this package, and a null
   * factory is stored as given.
   */
  public static void injectViewModelFactory(CityChooseActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(CityChooseActivity instance) {
    // The two writes touch different fields, so their order does not change the result.
    BaseInjectableActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
