/*
 * Provides ArticlesRepository instances for dependency injection. get() resolves the cities DAO,
 * the articles DAO and the API service from their providers and passes them in that order to the
 * constructor, yielding a new repository per call.
 */
package com.quarovex.yaapteka.repository;

import com.quarovex.yaapteka.api.ApiService;
import com.quarovex.yaapteka.db.ArticlesDao;
import com.quarovex.yaapteka.db.CitiesDao;

import javax.inject.Provider;

public final class ArticlesRepository_Factory implements Provider<ArticlesRepository> {
  private final Provider<CitiesDao> citiesDaoProvider;

  private final Provider<ArticlesDao> articlesDaoProvider;

  /**
   * Feeds the constructor's third argument, named service there.
   */
  private final Provider<ApiService> serviceProvider;

  public ArticlesRepository_Factory(Provider<CitiesDao> citiesDaoProvider,
      Provider<ArticlesDao> articlesDaoProvider, Provider<ApiService> serviceProvider) {
    this.citiesDaoProvider = citiesDaoProvider;
    this.articlesDaoProvider = articlesDaoProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ArticlesRepository get() {
    // All three providers are queried on each call, so whether repositories share a DAO or service
    // depends on those providers, not on this factory.
    return newInstance(citiesDaoProvider.get(), articlesDaoProvider.get(), serviceProvider.get());
  }

  public static ArticlesRepository_Factory create(Provider<CitiesDao> citiesDaoProvider,
      Provider<ArticlesDao> articlesDaoProvider, Provider<ApiService> serviceProvider) {
    return new ArticlesRepository_Factory(citiesDaoProvider, articlesDaoProvider, serviceProvider);
  }

  /**
   * Static path that skips the providers when the dependencies are already at hand.
   */
  public static ArticlesRepository newInstance(CitiesDao citiesDao, ArticlesDao articlesDao,
      ApiService service) {
    return new ArticlesRepository(citiesDao, articlesDao, service);
  }
}
