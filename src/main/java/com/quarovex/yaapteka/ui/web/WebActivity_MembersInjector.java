package com.quarovex.yaapteka.ui.web;

import com.quarovex.yaapteka.ui.common.BaseInjectableActivity_MembersInjector;

import n9.a_2;

import o9.b_2;

/**
 * WebActivity only receives the member inherited from BaseInjectableActivity. The provider is
 * asked again on every injectMembers call.
 */
public final class WebActivity_MembersInjector implements a_2<WebActivity> {
    private final sa.a_2<b_2<Object>> androidInjectorProvider;

    public WebActivity_MembersInjector(sa.a_2<b_2<Object>> androidInjectorProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
    }

    public static a_2<WebActivity> create(sa.a_2<b_2<Object>> androidInjectorProvider) {
        return new WebActivity_MembersInjector(androidInjectorProvider);
    }

    @Override
    public void injectMembers(WebActivity instance) {
        BaseInjectableActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    }
}
