package com.quarovex.yaapteka.ui.auth;

import androidx.lifecycle.p0_2;

import com.quarovex.yaapteka.ui.common.BasePageInjectableFragment_MembersInjector;

import n9.MembersInjector;

import o9.b_2;

import sa.Provider;

/**
 * Fills AuthFragment's injected fields, calling get() on each provider once per injectMembers
 * call.
 */
public final class AuthFragment_MembersInjector implements MembersInjector<AuthFragment> {
   private final Provider<b_2<Object>> androidInjectorProvider;

   private final Provider<p0_2> viewModelFactoryProvider;

   public AuthFragment_MembersInjector(Provider<b_2<Object>> androidInjectorProvider,
      Provider<p0_2> viewModelFactoryProvider) {
      this.androidInjectorProvider = androidInjectorProvider;
      this.viewModelFactoryProvider = viewModelFactoryProvider;
   }

   public static MembersInjector<AuthFragment> create(
      Provider<b_2<Object>> androidInjectorProvider,
      Provider<p0_2> viewModelFactoryProvider) {
    return new AuthFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AuthFragment instance) {
    // The base-class field is set through the parent fragment's injector first, then the
    // fragment's own viewModelFactory.
    BasePageInjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

   /**
    * Writes the field directly, so viewModelFactory must stay accessible from this package.
    */
   public static void injectViewModelFactory(AuthFragment instance,
      p0_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
