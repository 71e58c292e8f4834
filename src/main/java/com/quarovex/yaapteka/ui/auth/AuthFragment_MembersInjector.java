/*
 * Dagger members injector for AuthFragment. Each injectMembers call asks both providers once. It
 * sets the Android injector through the base fragment's injector first, then writes the view-model
 * factory into the fragment's own field.
 */
package com.quarovex.yaapteka.ui.auth;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

import com.quarovex.yaapteka.ui.common.BasePageInjectableFragment_MembersInjector;

public final class AuthFragment_MembersInjector implements MembersInjector<AuthFragment> {
   /**
    * Providers are read at injection time, not at construction, so each injectMembers call asks
    * them again.
    */
   private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

   private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

   public AuthFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
      this.androidInjectorProvider = androidInjectorProvider;
      this.viewModelFactoryProvider = viewModelFactoryProvider;
   }

   public static MembersInjector<AuthFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AuthFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AuthFragment instance) {
    BasePageInjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

   /**
    * Assigns the field directly, which requires AuthFragment.viewModelFactory to be visible from
    * this package.
    */
   public static void injectViewModelFactory(AuthFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
