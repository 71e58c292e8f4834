/*
 * Provides AppRepository instances for dependency injection. get() pulls the About DAO and the API
 * service from their providers, in that order, and passes them to the constructor, producing a new
 * repository on every call.
 */
package com.quarovex.yaapteka.repository;

import com.quarovex.yaapteka.api.ApiService;
import com.quarovex.yaapteka.db.AboutDao;

import javax.inject.Provider;

public final class AppRepository_Factory implements Provider<AppRepository> {
  private final Provider<AboutDao> aboutDaoProvider;

  private final Provider<ApiService> apiServiceProvider;

  public AppRepository_Factory(Provider<AboutDao> aboutDaoProvider,
      Provider<ApiService> apiServiceProvider) {
    this.aboutDaoProvider = aboutDaoProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AppRepository get() {
    return newInstance(aboutDaoProvider.get(), apiServiceProvider.get());
  }

  public static AppRepository_Factory create(Provider<AboutDao> aboutDaoProvider,
      Provider<ApiService> apiServiceProvider) {
    return new AppRepository_Factory(aboutDaoProvider, apiServiceProvider);
  }

  /**
   * Argument order must match the AppRepository constructor: DAO first, then the API service.
   */
  public static AppRepository newInstance(AboutDao aboutDao, ApiService apiService) {
    return new AppRepository(aboutDao, apiService);
  }
}
