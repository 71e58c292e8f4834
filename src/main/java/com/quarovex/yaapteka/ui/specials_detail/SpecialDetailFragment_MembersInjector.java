/*
 * Fills the injected fields of a SpecialDetailFragment from two providers: the Android injector
 * used by the base fragment, and the view model factory. injectMembers takes a fresh value from
 * each provider on every call. It sets the Android injector first and then viewModelFactory, which
 * the fragment's lazy view model needs before its first use.
 */
package com.quarovex.yaapteka.ui.specials_detail;

import androidx.lifecycle.ViewModelProvider;

import com.quarovex.yaapteka.ui.common.BasePageInjectableFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import dagger.android.DispatchingAndroidInjector;

public final class SpecialDetailFragment_MembersInjector implements MembersInjector<SpecialDetailFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public SpecialDetailFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> provider, Provider<ViewModelProvider.Factory> provider2) {
        this.androidInjectorProvider = provider;
        this.viewModelFactoryProvider = provider2;
    }

    /**
     * Static factory that does the same as the constructor.
     */
    public static MembersInjector<SpecialDetailFragment> create(Provider<DispatchingAndroidInjector<Object>> provider, Provider<ViewModelProvider.Factory> provider2) {

        SpecialDetailFragment_MembersInjector specialDetailFragment_MembersInjector = new SpecialDetailFragment_MembersInjector(provider, provider2);

        return specialDetailFragment_MembersInjector;
    }

    /**
     * Writes the field directly, so viewModelFactory has to stay visible to this package.
     */
    public static void injectViewModelFactory(SpecialDetailFragment specialDetailFragment, ViewModelProvider.Factory viewModelFactory) {

        specialDetailFragment.viewModelFactory = viewModelFactory;
    }

    public void injectMembers(SpecialDetailFragment specialDetailFragment) {

        BasePageInjectableFragment_MembersInjector.injectAndroidInjector(specialDetailFragment, this.androidInjectorProvider.get());
        // Skipping this call would leave viewModelFactory null when the fragment's view model is
        // first created.
        injectViewModelFactory(specialDetailFragment, this.viewModelFactoryProvider.get());
    }
}
