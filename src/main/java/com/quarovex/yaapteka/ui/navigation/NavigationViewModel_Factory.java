/*
 * Creates NavigationViewModel instances for the dependency graph. get pulls one repository from
 * each stored provider and hands them to newInstance, which calls the constructor, so every get
 * yields a new view model. create only wraps the providers, and newInstance can be called directly
 * when the repositories are already at hand.
 */
package com.quarovex.yaapteka.ui.navigation;

import com.quarovex.yaapteka.repository.ClientRepository;
import com.quarovex.yaapteka.repository.ItemsRepository;
import com.quarovex.yaapteka.repository.RegionsRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavigationViewModel_Factory implements Provider<NavigationViewModel> {
  private final Provider<RegionsRepository> regionsRepositoryProvider;

  private final Provider<ClientRepository> clientRepositoryProvider;

  private final Provider<ItemsRepository> itemsRepositoryProvider;

  public NavigationViewModel_Factory(Provider<RegionsRepository> regionsRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ItemsRepository> itemsRepositoryProvider) {
    this.regionsRepositoryProvider = regionsRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.itemsRepositoryProvider = itemsRepositoryProvider;
  }

  @Override
  public NavigationViewModel get() {
    // Nothing is cached here: two calls build two view models, even when the providers return the
    // same repositories.
    return newInstance(regionsRepositoryProvider.get(), clientRepositoryProvider.get(), itemsRepositoryProvider.get());
  }

  public static NavigationViewModel_Factory create(
      Provider<RegionsRepository> regionsRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ItemsRepository> itemsRepositoryProvider) {
    return new NavigationViewModel_Factory(regionsRepositoryProvider, clientRepositoryProvider, itemsRepositoryProvider);
  }

  public static NavigationViewModel newInstance(RegionsRepository regionsRepository,
      ClientRepository clientRepository, ItemsRepository itemsRepository) {
    return new NavigationViewModel(regionsRepository, clientRepository, itemsRepository);
  }
}
