/*
 * Fills a WebFragment's dependencies. The dispatching Android injector is set through the base
 * page-fragment injector, and a ViewModelProvider.Factory is assigned directly to the fragment's
 * viewModelFactory field. Both providers are queried again on every injectMembers call, so each
 * injection gets whatever the providers currently return.
 */
package com.quarovex.yaapteka.ui.web;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

import com.quarovex.yaapteka.ui.common.BasePageInjectableFragment_MembersInjector;

public final class WebFragment_MembersInjector implements MembersInjector<WebFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public WebFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                       Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<WebFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                          Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new WebFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(WebFragment instance) {
        // Sets the inherited field before the fragment's own.
        BasePageInjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Writes the field directly, so viewModelFactory must stay accessible from this package; the
     * static form lets callers inject just this one field.
     */
    public static void injectViewModelFactory(WebFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
