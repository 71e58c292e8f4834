/*
 * Provides NoveltiesRepository instances for dependency injection. get() resolves the cities DAO,
 * the novelties DAO and the API service from their providers and passes them in that order to the
 * constructor, returning a new repository each call.
 */
package com.quarovex.yaapteka.repository;

import com.quarovex.yaapteka.api.ApiService;
import com.quarovex.yaapteka.db.CitiesDao;
import com.quarovex.yaapteka.db.NoveltiesDao;

import javax.inject.Provider;

public final class NoveltiesRepository_Factory implements Provider<NoveltiesRepository> {
  private final Provider<CitiesDao> citiesDaoProvider;

  private final Provider<NoveltiesDao> noveltiesDaoProvider;

  private final Provider<ApiService> serviceProvider;

  public NoveltiesRepository_Factory(Provider<CitiesDao> citiesDaoProvider,
      Provider<NoveltiesDao> noveltiesDaoProvider, Provider<ApiService> serviceProvider) {
    this.citiesDaoProvider = citiesDaoProvider;
    this.noveltiesDaoProvider = noveltiesDaoProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public NoveltiesRepository get() {
    // Providers are queried on every call, so whether repositories share dependencies depends on
    // those providers, not on this factory.
    return newInstance(citiesDaoProvider.get(), noveltiesDaoProvider.get(), serviceProvider.get());
  }

  public static NoveltiesRepository_Factory create(Provider<CitiesDao> citiesDaoProvider,
      Provider<NoveltiesDao> noveltiesDaoProvider, Provider<ApiService> serviceProvider) {
    return new NoveltiesRepository_Factory(citiesDaoProvider, noveltiesDaoProvider, serviceProvider);
  }

  /**
   * Parameter order follows the constructor: cities DAO, novelties DAO, then the service.
   */
  public static NoveltiesRepository newInstance(CitiesDao citiesDao, NoveltiesDao noveltiesDao,
      ApiService service) {
    return new NoveltiesRepository(citiesDao, noveltiesDao, service);
  }
}
