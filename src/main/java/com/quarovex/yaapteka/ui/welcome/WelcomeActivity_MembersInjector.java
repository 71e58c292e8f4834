/*
 * Injects a WelcomeActivity by passing the DispatchingAndroidInjector from its provider to the
 * base activity injector. A new value is requested on each injectMembers call, and no other
 * members are set here. create() is the static entry point that wraps a provider in a new
 * injector.
 */
package com.quarovex.yaapteka.ui.welcome;

import com.quarovex.yaapteka.ui.common.BaseInjectableActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class WelcomeActivity_MembersInjector implements MembersInjector<WelcomeActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    public WelcomeActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
    }

    public static MembersInjector<WelcomeActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        return new WelcomeActivity_MembersInjector(androidInjectorProvider);
    }

    @Override
    public void injectMembers(WelcomeActivity instance) {
        BaseInjectableActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    }
}
