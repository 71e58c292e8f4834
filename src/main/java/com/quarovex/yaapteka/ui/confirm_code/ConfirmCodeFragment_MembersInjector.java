/*
 * Injects two fields into a ConfirmCodeFragment. First the dispatching Android injector is set
 * through the base page fragment's helper. Then the ViewModelProvider.Factory is written straight
 * into the fragment's viewModelFactory field. Both values come from providers that are read on
 * each injectMembers call. The static setter lets other injectors assign the factory without
 * building this class.
 */
package com.quarovex.yaapteka.ui.confirm_code;

import androidx.lifecycle.ViewModelProvider;

import com.quarovex.yaapteka.ui.common.BasePageInjectableFragment_MembersInjector;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ConfirmCodeFragment_MembersInjector implements MembersInjector<ConfirmCodeFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ConfirmCodeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ConfirmCodeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ConfirmCodeFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ConfirmCodeFragment instance) {
    // The base class's field is set through that class's own injector helper rather than being
    // written again here.
    BasePageInjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so viewModelFactory in ConfirmCodeFragment must stay visible to
   * this package and cannot be private.
   */
  public static void injectViewModelFactory(ConfirmCodeFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
