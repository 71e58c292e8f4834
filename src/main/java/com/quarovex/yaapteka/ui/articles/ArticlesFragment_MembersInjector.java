package com.quarovex.yaapteka.ui.articles;

import androidx.lifecycle.ViewModelProvider;

import com.quarovex.yaapteka.ui.common.BasePageInjectableFragment_MembersInjector;

import n9.a_2;

import o9.b_2;

public final class ArticlesFragment_MembersInjector implements a_2<ArticlesFragment> {
    private final sa.a_2<b_2<Object>> androidInjectorProvider;
    private final sa.a_2<ViewModelProvider.Factory> viewModelFactoryProvider;

    public ArticlesFragment_MembersInjector(sa.a_2<b_2<Object>> provider, sa.a_2<ViewModelProvider.Factory> provider2) {
        this.androidInjectorProvider = provider;
        this.viewModelFactoryProvider = provider2;
    }

    public static a_2<ArticlesFragment> create(sa.a_2<b_2<Object>> provider, sa.a_2<ViewModelProvider.Factory> provider2) {
        return new ArticlesFragment_MembersInjector(provider, provider2);
    }

    /**
     * Writes the field directly instead of going through setViewModelFactory.
     */
    public static void injectViewModelFactory(ArticlesFragment articlesFragment, ViewModelProvider.Factory viewModelFactory) {
        articlesFragment.viewModelFactory = viewModelFactory;
    }

    /**
     * The view model factory must be in place before the view model is first requested, since
     * getViewModelFactory throws until then.
     */
    @Override
    public void injectMembers(ArticlesFragment articlesFragment) {
        BasePageInjectableFragment_MembersInjector.injectAndroidInjector(articlesFragment, this.androidInjectorProvider.get());
        injectViewModelFactory(articlesFragment, this.viewModelFactoryProvider.get());
    }
}
