/*
 * Dagger member injector that fills OrderDetailFragment's injected fields from two providers.
 * injectMembers first sets the Android injector through the base fragment's injector and then
 * assigns the ViewModel factory field, so base-class setup happens before the subclass field.
 */
package com.quarovex.yaapteka.ui.order_detail;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

import com.quarovex.yaapteka.ui.common.BasePageInjectableFragment_MembersInjector;

public final class OrderDetailFragment_MembersInjector implements MembersInjector<OrderDetailFragment> {
   private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
   private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

   public OrderDetailFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
      this.androidInjectorProvider = androidInjectorProvider;
      this.viewModelFactoryProvider = viewModelFactoryProvider;
   }

   public static MembersInjector<OrderDetailFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
      return new OrderDetailFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
   }

   public void injectMembers(OrderDetailFragment instance) {
      // Each call runs get() on both providers; whether the same instances come back depends on
      // how those providers are bound.
      BasePageInjectableFragment_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector<Object>)this.androidInjectorProvider.get());
      injectViewModelFactory(instance, (ViewModelProvider.Factory)this.viewModelFactoryProvider.get());
   }

   public static void injectViewModelFactory(OrderDetailFragment instance, ViewModelProvider.Factory viewModelFactory) {
      // Assigned directly, so viewModelFactory must stay non-private for code in this package.
      instance.viewModelFactory = viewModelFactory;
   }
}
