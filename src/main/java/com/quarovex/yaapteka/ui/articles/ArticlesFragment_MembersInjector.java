/*
 * Fills an ArticlesFragment with its dependencies: the base-class android injector first, then the
 * view model factory. Each injectMembers call pulls a value from both Providers, so whether the
 * instances are shared depends on how those Providers were bound. injectViewModelFactory assigns
 * the public field directly and can also be called on its own.
 */
package com.quarovex.yaapteka.ui.articles;

import androidx.lifecycle.ViewModelProvider;

import com.quarovex.yaapteka.ui.common.BasePageInjectableFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class ArticlesFragment_MembersInjector implements MembersInjector<ArticlesFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public ArticlesFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> provider, Provider<ViewModelProvider.Factory> provider2) {
        this.androidInjectorProvider = provider;
        this.viewModelFactoryProvider = provider2;
    }

    public static MembersInjector<ArticlesFragment> create(Provider<DispatchingAndroidInjector<Object>> provider, Provider<ViewModelProvider.Factory> provider2) {
        return new ArticlesFragment_MembersInjector(provider, provider2);
    }

    public static void injectViewModelFactory(ArticlesFragment articlesFragment, ViewModelProvider.Factory viewModelFactory) {
        articlesFragment.viewModelFactory = viewModelFactory;
    }

    @Override
    public void injectMembers(ArticlesFragment articlesFragment) {
        BasePageInjectableFragment_MembersInjector.injectAndroidInjector(articlesFragment, this.androidInjectorProvider.get());
        // Must run before the fragment first reads its view model, because the lazy asks
        // getViewModelFactory for this factory.
        injectViewModelFactory(articlesFragment, this.viewModelFactoryProvider.get());
    }
}
