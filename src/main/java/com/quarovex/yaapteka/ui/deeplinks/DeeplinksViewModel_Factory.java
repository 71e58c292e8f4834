/*
 * Creates DeeplinksViewModel instances as a javax.inject Provider from five repository providers.
 * DeepLinksActivityModelFactory builds the same view model, but from repositories it already
 * holds. get() reads each provider once per call and forwards the values, in constructor order, to
 * newInstance, the single place that invokes the constructor. Nothing is cached, so each get()
 * returns a new view model.
 */
package com.quarovex.yaapteka.ui.deeplinks;

import com.quarovex.yaapteka.repository.ArticlesRepository;
import com.quarovex.yaapteka.repository.ClientRepository;
import com.quarovex.yaapteka.repository.ItemsRepository;
import com.quarovex.yaapteka.repository.OrdersRepository;
import com.quarovex.yaapteka.repository.SpecialsRepository;

import javax.inject.Provider;

public final class DeeplinksViewModel_Factory implements Provider<DeeplinksViewModel> {
  private final Provider<ItemsRepository> itemsRepositoryProvider;

  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<SpecialsRepository> specialsRepositoryProvider;

  private final Provider<ArticlesRepository> articlesRepositoryProvider;

  private final Provider<ClientRepository> clientRepositoryProvider;

  /**
   * Parameter order must match create and the constructor call in newInstance. All five types
   * differ, so a mismatch fails to compile rather than crossing values.
   */
  public DeeplinksViewModel_Factory(Provider<ItemsRepository> itemsRepositoryProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<SpecialsRepository> specialsRepositoryProvider,
      Provider<ArticlesRepository> articlesRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    this.itemsRepositoryProvider = itemsRepositoryProvider;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.specialsRepositoryProvider = specialsRepositoryProvider;
    this.articlesRepositoryProvider = articlesRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  public static DeeplinksViewModel_Factory create(
      Provider<ItemsRepository> itemsRepositoryProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<SpecialsRepository> specialsRepositoryProvider,
      Provider<ArticlesRepository> articlesRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    return new DeeplinksViewModel_Factory(itemsRepositoryProvider, ordersRepositoryProvider, specialsRepositoryProvider, articlesRepositoryProvider, clientRepositoryProvider);
  }

  /**
   * Lets callers that already hold the repositories build the view model without wrapping them in
   * providers.
   */
  public static DeeplinksViewModel newInstance(ItemsRepository itemsRepository,
      OrdersRepository ordersRepository, SpecialsRepository specialsRepository,
      ArticlesRepository articlesRepository, ClientRepository clientRepository) {
    return new DeeplinksViewModel(itemsRepository, ordersRepository, specialsRepository, articlesRepository, clientRepository);
  }

  @Override
  public DeeplinksViewModel get() {
    // Providers are read from items to client. If one throws, the later ones are not read and no
    // view model is built.
    return newInstance(itemsRepositoryProvider.get(), ordersRepositoryProvider.get(), specialsRepositoryProvider.get(), articlesRepositoryProvider.get(), clientRepositoryProvider.get());
  }
}
