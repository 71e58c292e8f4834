/*
 * Builds a LocationCityViewModel on demand. get() pulls a RegionsRepository from the stored
 * provider and passes it to newInstance, which calls the constructor. create and the public
 * constructor are equivalent ways to obtain the factory.
 */
package com.quarovex.yaapteka.ui.guess_city;

import com.quarovex.yaapteka.repository.RegionsRepository;

import javax.inject.Provider;

public final class LocationCityViewModel_Factory implements Provider<LocationCityViewModel> {
  private final Provider<RegionsRepository> regionsRepositoryProvider;

  public LocationCityViewModel_Factory(Provider<RegionsRepository> regionsRepositoryProvider) {
    this.regionsRepositoryProvider = regionsRepositoryProvider;
  }

  public static LocationCityViewModel_Factory create(
      Provider<RegionsRepository> regionsRepositoryProvider) {
    return new LocationCityViewModel_Factory(regionsRepositoryProvider);
  }

  public static LocationCityViewModel newInstance(RegionsRepository regionsRepository) {
    return new LocationCityViewModel(regionsRepository);
  }

  @Override
  public LocationCityViewModel get() {
    // Returns a new view model on each call; the repository is whatever the provider hands back.
    return newInstance(regionsRepositoryProvider.get());
  }
}
