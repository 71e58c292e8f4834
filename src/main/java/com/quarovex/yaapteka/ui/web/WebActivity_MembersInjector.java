/*
 * Injects a WebActivity by passing a DispatchingAndroidInjector to the base activity injector,
 * which sets the inherited field. A fresh value is requested from the provider on each
 * injectMembers call, and nothing beyond that base field is set here.
 */
package com.quarovex.yaapteka.ui.web;

import com.quarovex.yaapteka.ui.common.BaseInjectableActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class WebActivity_MembersInjector implements MembersInjector<WebActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    public WebActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
    }

    public static MembersInjector<WebActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        return new WebActivity_MembersInjector(androidInjectorProvider);
    }

    @Override
    public void injectMembers(WebActivity instance) {
        BaseInjectableActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    }
}
