/*
 * Builds SpecialsViewModel instances for injection. get resolves the repository from its provider
 * when called and passes it to newInstance.
 */
package com.quarovex.yaapteka.ui.specials;

import com.quarovex.yaapteka.repository.SpecialsRepository;

import javax.inject.Provider;

/**
 * Factory for {@link com.quarovex.yaapteka.ui.specials.SpecialsViewModel}.
 */
public final class SpecialsViewModel_Factory implements Provider<SpecialsViewModel> {
  private final Provider<SpecialsRepository> specialsRepositoryProvider;

  public SpecialsViewModel_Factory(Provider<SpecialsRepository> specialsRepositoryProvider) {
    this.specialsRepositoryProvider = specialsRepositoryProvider;
  }

  public static SpecialsViewModel_Factory create(
      Provider<SpecialsRepository> specialsRepositoryProvider) {
    return new SpecialsViewModel_Factory(specialsRepositoryProvider);
  }

  public static SpecialsViewModel newInstance(SpecialsRepository specialsRepository) {
    return new SpecialsViewModel(specialsRepository);
  }

  @Override
  public SpecialsViewModel get() {
    // Each call asks the provider again and builds a separate view model, so any caching must
    // happen in the store that keeps the result.
    return newInstance(specialsRepositoryProvider.get());
  }
}
