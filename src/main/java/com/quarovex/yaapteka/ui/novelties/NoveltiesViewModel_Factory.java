/*
 * Builds a NoveltiesViewModel from a repository taken from the stored provider. get makes a new
 * view model on each call, and newInstance does the same when the repository is already at hand.
 */
package com.quarovex.yaapteka.ui.novelties;

import com.quarovex.yaapteka.repository.NoveltiesRepository;

import javax.inject.Provider;

public final class NoveltiesViewModel_Factory implements Provider<NoveltiesViewModel> {
  private final Provider<NoveltiesRepository> noveltiesRepositoryProvider;

  public NoveltiesViewModel_Factory(Provider<NoveltiesRepository> noveltiesRepositoryProvider) {
    this.noveltiesRepositoryProvider = noveltiesRepositoryProvider;
  }

  @Override
  public NoveltiesViewModel get() {
    return newInstance(noveltiesRepositoryProvider.get());
  }

  public static NoveltiesViewModel_Factory create(
      Provider<NoveltiesRepository> noveltiesRepositoryProvider) {
    return new NoveltiesViewModel_Factory(noveltiesRepositoryProvider);
  }

  public static NoveltiesViewModel newInstance(NoveltiesRepository noveltiesRepository) {
    return new NoveltiesViewModel(noveltiesRepository);
  }
}
