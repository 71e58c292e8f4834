package com.quarovex.yaapteka.ui.articles;

import com.quarovex.yaapteka.repository.ArticlesRepository;

import sa.a_2;

public final class ArticlesViewModel_Factory implements a_2 {
    private final a_2<ArticlesRepository> articlesRepositoryProvider;

    public ArticlesViewModel_Factory(a_2<ArticlesRepository> provider) {
        this.articlesRepositoryProvider = provider;
    }

    public static ArticlesViewModel_Factory create(a_2<ArticlesRepository> provider) {
        return new ArticlesViewModel_Factory(provider);
    }

    public static ArticlesViewModel newInstance(ArticlesRepository articlesRepository) {
        return new ArticlesViewModel(articlesRepository);
    }

    /**
     * Builds a new ArticlesViewModel on every call, taking the repository from the provider each
     * time.
     */
    @Override
    public ArticlesViewModel get() {
        return newInstance(this.articlesRepositoryProvider.get());
    }
}
