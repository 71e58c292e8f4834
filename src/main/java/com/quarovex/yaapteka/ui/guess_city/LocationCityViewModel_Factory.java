package com.quarovex.yaapteka.ui.guess_city;

import com.quarovex.yaapteka.repository.RegionsRepository;

import sa.a_2;

/**
 * Every get() builds a new LocationCityViewModel and asks the provider for its RegionsRepository
 * at that time.
 */
public final class LocationCityViewModel_Factory implements a_2 {
  private final a_2<RegionsRepository> regionsRepositoryProvider;

  public LocationCityViewModel_Factory(a_2<RegionsRepository> regionsRepositoryProvider) {
    this.regionsRepositoryProvider = regionsRepositoryProvider;
  }

  public static LocationCityViewModel_Factory create(
      a_2<RegionsRepository> regionsRepositoryProvider) {
    return new LocationCityViewModel_Factory(regionsRepositoryProvider);
  }

  /**
   * Builds the view model directly from a repository without going through a provider.
   */
  public static LocationCityViewModel newInstance(RegionsRepository regionsRepository) {
    return new LocationCityViewModel(regionsRepository);
  }

  @Override
  public LocationCityViewModel get() {
    return newInstance(regionsRepositoryProvider.get());
  }
}
