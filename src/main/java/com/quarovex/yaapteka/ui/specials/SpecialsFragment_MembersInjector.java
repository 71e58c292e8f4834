/*
 * Supplies a SpecialsFragment with its injected Android injector and view model factory. create
 * stores one provider for each dependency, and injectMembers fetches a fresh value from each on
 * every call. The base fragment's injector is set before the view model factory. The factory must
 * be in place before SpecialsFragment first reads its view model, because its lazy factory
 * producer reads this field.
 */
package com.quarovex.yaapteka.ui.specials;

import androidx.lifecycle.ViewModelProvider;

import com.quarovex.yaapteka.ui.common.BasePageInjectableFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import dagger.android.DispatchingAndroidInjector;

public final class SpecialsFragment_MembersInjector implements MembersInjector<SpecialsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SpecialsFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SpecialsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SpecialsFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  public static void injectViewModelFactory(SpecialsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Writes the public field directly, bypassing setViewModelFactory and its null check.
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(SpecialsFragment instance) {
    BasePageInjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
