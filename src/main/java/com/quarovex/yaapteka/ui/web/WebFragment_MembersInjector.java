package com.quarovex.yaapteka.ui.web;

import androidx.lifecycle.p0_2;

import com.quarovex.yaapteka.ui.common.BasePageInjectableFragment_MembersInjector;

import n9.a_2;

import o9.b_2;

public final class WebFragment_MembersInjector implements a_2<WebFragment> {
    private final sa.a_2<b_2<Object>> androidInjectorProvider;

    private final sa.a_2<p0_2> viewModelFactoryProvider;

    public WebFragment_MembersInjector(sa.a_2<b_2<Object>> androidInjectorProvider,
                                       sa.a_2<p0_2> viewModelFactoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static a_2<WebFragment> create(sa.a_2<b_2<Object>> androidInjectorProvider,
                                          sa.a_2<p0_2> viewModelFactoryProvider) {
        return new WebFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(WebFragment instance) {
        // The inherited android injector is set first, then the fragment's own viewModelFactory.
        // Each value is fetched from its provider on every call.
        BasePageInjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * This writes the field directly, so viewModelFactory must stay visible within this package.
     * Making it private breaks this injector.
     */
    public static void injectViewModelFactory(WebFragment instance, p0_2 viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
