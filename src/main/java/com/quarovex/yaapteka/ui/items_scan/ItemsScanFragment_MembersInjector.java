/*
 * Fills the injectable fields of an already built ItemsScanFragment from two Dagger providers.
 * injectMembers first passes the Android injector to the base fragment's injector, then sets the
 * fragment's viewModelFactory field. The static injectViewModelFactory lets a caller set that one
 * field directly, without building an injector.
 */
package com.quarovex.yaapteka.ui.items_scan;

import androidx.lifecycle.ViewModelProvider;

import com.quarovex.yaapteka.ui.common.BasePageInjectableFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class ItemsScanFragment_MembersInjector implements MembersInjector<ItemsScanFragment> {
   private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
   private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

   /**
    * Stores the providers only; nothing is fetched until injectMembers runs.
    */
   public ItemsScanFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
      this.androidInjectorProvider = androidInjectorProvider;
      this.viewModelFactoryProvider = viewModelFactoryProvider;
   }

   public static MembersInjector<ItemsScanFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                                           Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
      return new ItemsScanFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
   }

   @Override
   public void injectMembers(ItemsScanFragment instance) {
      BasePageInjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
      injectViewModelFactory(instance, viewModelFactoryProvider.get());
   }

   public static void injectViewModelFactory(ItemsScanFragment instance, ViewModelProvider.Factory viewModelFactory) {
      instance.viewModelFactory = viewModelFactory;
   }
}
