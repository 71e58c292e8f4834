/*
 * Fills the injected fields of a NavigationActivity after it has been constructed. injectMembers
 * first sets the Android injector through the base activity's injector and then assigns the view
 * model factory. Each call takes one value from each provider.
 */
package com.quarovex.yaapteka.ui.navigation;

import androidx.lifecycle.ViewModelProvider;

import com.quarovex.yaapteka.ui.common.BaseInjectableActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import dagger.android.DispatchingAndroidInjector;

public final class NavigationActivity_MembersInjector implements MembersInjector<NavigationActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NavigationActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NavigationActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NavigationActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NavigationActivity instance) {
    // Base-class members are injected before this class's own, so the base state is already in
    // place when the factory is assigned.
    BaseInjectableActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(NavigationActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Writes the field directly, so viewModelFactory must stay non-private in NavigationActivity
    // for this to compile.
    instance.viewModelFactory = viewModelFactory;
  }
}
