package com.quarovex.yaapteka.ui.item_detail;

import androidx.lifecycle.p0_2;

import com.quarovex.yaapteka.ui.common.BasePageInjectableFragment_MembersInjector;

public final class ItemDetailFragment_MembersInjector implements n9.a_2<ItemDetailFragment> {
    private final sa.a_2<o9.b_2<Object>> androidInjectorProvider;
    private final sa.a_2<p0_2> viewModelFactoryProvider;

    public ItemDetailFragment_MembersInjector(sa.a_2<o9.b_2<Object>> provider, sa.a_2<p0_2> provider2) {
        this.androidInjectorProvider = provider;
        this.viewModelFactoryProvider = provider2;
    }

    public static n9.a_2<ItemDetailFragment> create(sa.a_2<o9.b_2<Object>> provider, sa.a_2<p0_2> provider2) {
        return new ItemDetailFragment_MembersInjector(provider, provider2);
    }

    /**
     * Writes the field directly, so viewModelFactory on ItemDetailFragment must stay non-private
     * for this class to compile.
     */
    public static void injectViewModelFactory(ItemDetailFragment itemDetailFragment, p0_2 viewModelFactory) {
        itemDetailFragment.viewModelFactory = viewModelFactory;
    }

    @Override
    public void injectMembers(ItemDetailFragment itemDetailFragment) {
        // Base-class members are injected before the fragment's own field, and each provider is
        // queried once per injection.
        BasePageInjectableFragment_MembersInjector.injectAndroidInjector(itemDetailFragment, this.androidInjectorProvider.get());
        injectViewModelFactory(itemDetailFragment, this.viewModelFactoryProvider.get());
    }
}
