package com.quarovex.yaapteka.ui.order_confirm;

import androidx.lifecycle.p0_2;

import com.quarovex.yaapteka.ui.common.BasePageInjectableFragment_MembersInjector;

import n9.a_2;

import o9.b_2;

/**
 * Fills OrderConfirmFragment's injected fields: the Android injector through the base fragment's
 * injector, then the view-model factory.
 */
public final class OrderConfirmFragment_MembersInjector implements a_2<OrderConfirmFragment> {
    private final sa.a_2<b_2<Object>> androidInjectorProvider;
    private final sa.a_2<p0_2> viewModelFactoryProvider;

    public OrderConfirmFragment_MembersInjector(sa.a_2<b_2<Object>> androidInjectorProvider,
                                                sa.a_2<p0_2> viewModelFactoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(OrderConfirmFragment orderConfirmFragment) {
        BasePageInjectableFragment_MembersInjector.injectAndroidInjector(orderConfirmFragment, androidInjectorProvider.get());
        // Each call pulls fresh values from both providers.
        injectViewModelFactory(orderConfirmFragment, viewModelFactoryProvider.get());
    }

    public static a_2<OrderConfirmFragment> create(sa.a_2<b_2<Object>> androidInjectorProvider,
                                                   sa.a_2<p0_2>
                                                           viewModelFactoryProvider) {
        return new OrderConfirmFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
    }

    public static void injectViewModelFactory(OrderConfirmFragment instance, p0_2 viewModelFactory) {
        // Writes the field directly, so viewModelFactory must stay visible to this package.
        instance.viewModelFactory = viewModelFactory;
    }
}
