/*
 * Builds NoveltyDetailViewModel instances through javax.inject providers. The factory keeps one
 * provider each for the novelties, items and client repositories, and each get() asks all three
 * for a value and passes them to the view model constructor through newInstance(). create() is for
 * callers that hold providers, and newInstance() is for callers that already hold the
 * repositories.
 */
package com.quarovex.yaapteka.ui.novelties_detail;

import com.quarovex.yaapteka.repository.ClientRepository;
import com.quarovex.yaapteka.repository.ItemsRepository;
import com.quarovex.yaapteka.repository.NoveltiesRepository;

import javax.inject.Provider;

public final class NoveltyDetailViewModel_Factory implements Provider<NoveltyDetailViewModel> {
  private final Provider<NoveltiesRepository> noveltiesRepositoryProvider;

  private final Provider<ItemsRepository> itemsRepositoryProvider;

  private final Provider<ClientRepository> clientRepositoryProvider;

  public NoveltyDetailViewModel_Factory(
      Provider<NoveltiesRepository> noveltiesRepositoryProvider ,
      Provider<ItemsRepository> itemsRepositoryProvider ,
      Provider<ClientRepository> clientRepositoryProvider ) {
    this.noveltiesRepositoryProvider = noveltiesRepositoryProvider;
    this.itemsRepositoryProvider = itemsRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  @Override
  public NoveltyDetailViewModel get() {
    // The providers are read here on each call, not in the constructor, so every view model gets
    // whatever the providers return at that moment. The arguments follow the constructor's
    // parameter order: novelties, items, client.
    return newInstance(noveltiesRepositoryProvider.get(), itemsRepositoryProvider.get(), clientRepositoryProvider.get());
  }

  public static NoveltyDetailViewModel_Factory create(
      Provider<NoveltiesRepository> noveltiesRepositoryProvider,
      Provider<ItemsRepository> itemsRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    return new NoveltyDetailViewModel_Factory(noveltiesRepositoryProvider, itemsRepositoryProvider, clientRepositoryProvider);
  }

  /**
   * Skips the providers entirely; null repositories are passed straight through to the
   * constructor.
   */
  public static NoveltyDetailViewModel newInstance(NoveltiesRepository noveltiesRepository,
      ItemsRepository itemsRepository, ClientRepository clientRepository) {
    return new NoveltyDetailViewModel(noveltiesRepository, itemsRepository, clientRepository);
  }
}
