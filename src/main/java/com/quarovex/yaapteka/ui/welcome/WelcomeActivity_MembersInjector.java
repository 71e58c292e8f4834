package com.quarovex.yaapteka.ui.welcome;

import com.quarovex.yaapteka.ui.common.BaseInjectableActivity_MembersInjector;

import n9.a_2;

import o9.b_2;

/**
 * WelcomeActivity only receives the android injector inherited from BaseInjectableActivity. The
 * provider is asked again on each injectMembers call.
 */
public final class WelcomeActivity_MembersInjector implements a_2<WelcomeActivity> {
    private final sa.a_2<b_2<Object>> androidInjectorProvider;

    public WelcomeActivity_MembersInjector(sa.a_2<b_2<Object>> androidInjectorProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
    }

    public static a_2<WelcomeActivity> create(sa.a_2<b_2<Object>> androidInjectorProvider) {
        return new WelcomeActivity_MembersInjector(androidInjectorProvider);
    }

    @Override
    public void injectMembers(WelcomeActivity instance) {
        BaseInjectableActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    }
}
