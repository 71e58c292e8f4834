/*
 * Provider that builds an ItemsViewModel from an ItemsRepository and a ClientRepository, each
 * taken from its own Provider. get asks both providers on every call and hands the results to
 * newInstance, so each call returns a new view model.
 */
package com.quarovex.yaapteka.ui.items;

import com.quarovex.yaapteka.repository.ClientRepository;
import com.quarovex.yaapteka.repository.ItemsRepository;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ItemsViewModel_Factory implements Provider<ItemsViewModel> {
  private final Provider<ItemsRepository> itemsRepositoryProvider;

  private final Provider<ClientRepository> clientRepositoryProvider;

  public ItemsViewModel_Factory(Provider<ItemsRepository> itemsRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    this.itemsRepositoryProvider = itemsRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  @Override
  public ItemsViewModel get() {
    return newInstance(itemsRepositoryProvider.get(), clientRepositoryProvider.get());
  }

  public static ItemsViewModel_Factory create(Provider<ItemsRepository> itemsRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    return new ItemsViewModel_Factory(itemsRepositoryProvider, clientRepositoryProvider);
  }

  /**
   * Builds the view model straight from the given repositories, without going through providers.
   */
  public static ItemsViewModel newInstance(ItemsRepository itemsRepository,
      ClientRepository clientRepository) {
    return new ItemsViewModel(itemsRepository, clientRepository);
  }
}
