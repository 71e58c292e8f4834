/*
 * Supplies SplashViewModel instances. Each get() call resolves a RegionsRepository from its
 * provider and passes it to newInstance, which calls the constructor. create only stores the
 * provider, so nothing is resolved until get() runs.
 */
package com.quarovex.yaapteka.ui.splash;

import com.quarovex.yaapteka.repository.RegionsRepository;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Provider<SplashViewModel> {
  private final Provider<RegionsRepository> regionsRepositoryProvider;

  public SplashViewModel_Factory(Provider<RegionsRepository> regionsRepositoryProvider) {
    this.regionsRepositoryProvider = regionsRepositoryProvider;
  }

  @Override
  public SplashViewModel get() {
    return newInstance(regionsRepositoryProvider.get());
  }

  public static SplashViewModel_Factory create(
      Provider<RegionsRepository> regionsRepositoryProvider) {
    return new SplashViewModel_Factory(regionsRepositoryProvider);
  }

  public static SplashViewModel newInstance(RegionsRepository regionsRepository) {
    return new SplashViewModel(regionsRepository);
  }
}
