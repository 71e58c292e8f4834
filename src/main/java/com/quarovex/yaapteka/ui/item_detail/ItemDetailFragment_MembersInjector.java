/*
 * Dagger members injector for ItemDetailFragment, holding providers for the dispatching Android
 * injector and the ViewModel factory. injectMembers asks each provider for a value at call time
 * and writes both into the fragment. The injector goes through the base page-fragment injector and
 * the factory goes in by direct field assignment.
 */
package com.quarovex.yaapteka.ui.item_detail;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

import com.quarovex.yaapteka.ui.common.BasePageInjectableFragment_MembersInjector;

public final class ItemDetailFragment_MembersInjector implements MembersInjector<ItemDetailFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public ItemDetailFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> provider, Provider<ViewModelProvider.Factory> provider2) {
        this.androidInjectorProvider = provider;
        this.viewModelFactoryProvider = provider2;
    }

    public static MembersInjector<ItemDetailFragment> create(Provider<DispatchingAndroidInjector<Object>> provider, Provider<ViewModelProvider.Factory> provider2) {
        return new ItemDetailFragment_MembersInjector(provider, provider2);
    }

    /**
     * Writes the fragment's viewModelFactory field directly, which needs that field to be visible
     * within this package. It can be called alone, apart from injectMembers.
     */
    public static void injectViewModelFactory(ItemDetailFragment itemDetailFragment, ViewModelProvider.Factory viewModelFactory) {
        itemDetailFragment.viewModelFactory = viewModelFactory;
    }

    @Override
    public void injectMembers(ItemDetailFragment itemDetailFragment) {
        // The base injector runs first, then the ViewModel factory. Each get() happens per
        // injection, so provider scoping decides whether fragments share instances.
        BasePageInjectableFragment_MembersInjector.injectAndroidInjector(itemDetailFragment, this.androidInjectorProvider.get());
        injectViewModelFactory(itemDetailFragment, this.viewModelFactoryProvider.get());
    }
}
