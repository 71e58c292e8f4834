/*
 * Builds ArticlesViewModel instances for dependency injection. get takes a repository from its
 * Provider on every call and returns a new view model each time, while newInstance builds one from
 * a repository the caller already has.
 */
package com.quarovex.yaapteka.ui.articles;

import com.quarovex.yaapteka.repository.ArticlesRepository;

import javax.inject.Provider;

public final class ArticlesViewModel_Factory implements Provider<ArticlesViewModel> {
    private final Provider<ArticlesRepository> articlesRepositoryProvider;

    public ArticlesViewModel_Factory(Provider<ArticlesRepository> provider) {
        this.articlesRepositoryProvider = provider;
    }

    public static ArticlesViewModel_Factory create(Provider<ArticlesRepository> provider) {
        return new ArticlesViewModel_Factory(provider);
    }

    public static ArticlesViewModel newInstance(ArticlesRepository articlesRepository) {
        return new ArticlesViewModel(articlesRepository);
    }

    @Override
    public ArticlesViewModel get() {
        return newInstance(this.articlesRepositoryProvider.get());
    }
}
