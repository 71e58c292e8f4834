/*
 * Builds SpecialDetailViewModel instances for dependency injection from three repository
 * providers. get() takes one repository from each provider, in a fixed order, and hands them to
 * newInstance, which calls the view model constructor. create only wraps the providers, so no
 * repository is fetched until get() runs.
 */
package com.quarovex.yaapteka.ui.specials_detail;

import com.quarovex.yaapteka.repository.ClientRepository;
import com.quarovex.yaapteka.repository.ItemsRepository;
import com.quarovex.yaapteka.repository.SpecialsRepository;

import javax.inject.Provider;

public final class SpecialDetailViewModel_Factory implements Provider<SpecialDetailViewModel> {
  private final Provider<SpecialsRepository> specialsRepositoryProvider;

  private final Provider<ItemsRepository> itemsRepositoryProvider;

  private final Provider<ClientRepository> clientRepositoryProvider;

  public SpecialDetailViewModel_Factory(Provider<SpecialsRepository> specialsRepositoryProvider,
      Provider<ItemsRepository> itemsRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    this.specialsRepositoryProvider = specialsRepositoryProvider;
    this.itemsRepositoryProvider = itemsRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  @Override
  public SpecialDetailViewModel get() {
    // Each call resolves the providers again, so whether the repositories are shared or fresh
    // depends on how those providers are scoped; the view model itself is new on every call.
    return newInstance(specialsRepositoryProvider.get(), itemsRepositoryProvider.get(), clientRepositoryProvider.get());
  }

  public static SpecialDetailViewModel_Factory create(
      Provider<SpecialsRepository> specialsRepositoryProvider,
      Provider<ItemsRepository> itemsRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    return new SpecialDetailViewModel_Factory(specialsRepositoryProvider, itemsRepositoryProvider, clientRepositoryProvider);
  }

  /**
   * Static path for callers that already hold the repositories and need no providers.
   */
  public static SpecialDetailViewModel newInstance(SpecialsRepository specialsRepository,
      ItemsRepository itemsRepository, ClientRepository clientRepository) {
    return new SpecialDetailViewModel(specialsRepository, itemsRepository, clientRepository);
  }
}
