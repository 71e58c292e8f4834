package com.quarovex.yaapteka.ui.order_detail;

import androidx.lifecycle.p0_2;

import com.quarovex.yaapteka.ui.common.BasePageInjectableFragment_MembersInjector;

import o9.b_2;

import sa.a_2;

/**
 * Fills an OrderDetailFragment's injected fields: the base fragment's android injector, then this
 * fragment's view model factory.
 */
public final class OrderDetailFragment_MembersInjector implements n9.a_2<OrderDetailFragment> {
   private final a_2<b_2<Object>> androidInjectorProvider;
   private final a_2<p0_2> viewModelFactoryProvider;

   public OrderDetailFragment_MembersInjector(a_2<b_2<Object>> androidInjectorProvider, a_2<p0_2> viewModelFactoryProvider) {
      this.androidInjectorProvider = androidInjectorProvider;
      this.viewModelFactoryProvider = viewModelFactoryProvider;
   }

   public static n9.a_2<OrderDetailFragment> create(a_2<b_2<Object>> androidInjectorProvider, a_2<p0_2> viewModelFactoryProvider) {
      return new OrderDetailFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
   }

   /**
    * The base-class field is filled first, then this class's own field. Each provider is asked
    * once per injection.
    */
   public void injectMembers(OrderDetailFragment instance) {
      BasePageInjectableFragment_MembersInjector.injectAndroidInjector(instance, (b_2<Object>)this.androidInjectorProvider.get());
      injectViewModelFactory(instance, (p0_2)this.viewModelFactoryProvider.get());
   }

   /**
    * Assigns the field directly, so viewModelFactory must stay visible from this package.
    */
   public static void injectViewModelFactory(OrderDetailFragment instance, p0_2 viewModelFactory) {
      instance.viewModelFactory = viewModelFactory;
   }
}
