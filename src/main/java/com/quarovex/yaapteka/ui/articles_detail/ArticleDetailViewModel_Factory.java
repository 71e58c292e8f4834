/*
 * Builds ArticleDetailViewModel instances for dependency injection. It keeps one provider per
 * repository, and on each get it pulls a repository from each provider and passes the three to the
 * view model constructor through newInstance. create and the constructor are two equivalent ways
 * to obtain the factory.
 */
package com.quarovex.yaapteka.ui.articles_detail;

import com.quarovex.yaapteka.repository.ArticlesRepository;
import com.quarovex.yaapteka.repository.ClientRepository;
import com.quarovex.yaapteka.repository.ItemsRepository;

import javax.inject.Provider;

public final class ArticleDetailViewModel_Factory implements Provider<ArticleDetailViewModel> {
  private final Provider<ArticlesRepository> articlesRepositoryProvider;

  private final Provider<ItemsRepository> itemsRepositoryProvider;

  private final Provider<ClientRepository> clientRepositoryProvider;

  public ArticleDetailViewModel_Factory(Provider<ArticlesRepository> articlesRepositoryProvider,
      Provider<ItemsRepository> itemsRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    this.articlesRepositoryProvider = articlesRepositoryProvider;
    this.itemsRepositoryProvider = itemsRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  @Override
  public ArticleDetailViewModel get() {
    // Providers are read at call time, not in the constructor, so every get builds a new view
    // model from whatever instances the providers hand out then.
    return newInstance(articlesRepositoryProvider.get(), itemsRepositoryProvider.get(), clientRepositoryProvider.get());
  }

  public static ArticleDetailViewModel_Factory create(
      Provider<ArticlesRepository> articlesRepositoryProvider,
      Provider<ItemsRepository> itemsRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    return new ArticleDetailViewModel_Factory(articlesRepositoryProvider, itemsRepositoryProvider, clientRepositoryProvider);
  }

  public static ArticleDetailViewModel newInstance(ArticlesRepository articlesRepository,
      ItemsRepository itemsRepository, ClientRepository clientRepository) {
    return new ArticleDetailViewModel(articlesRepository, itemsRepository, clientRepository);
  }
}
