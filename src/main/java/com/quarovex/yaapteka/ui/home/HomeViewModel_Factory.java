/*
 * Creates HomeViewModel instances from six repository providers. get() reads each provider once
 * per call and passes the results to newInstance, which calls the constructor in the same argument
 * order. create is a static alternative to the constructor. Because the HomeViewModel constructor
 * calls reloadAll, each get() also queues a fresh load of all home data.
 */
package com.quarovex.yaapteka.ui.home;

import com.quarovex.yaapteka.repository.ArticlesRepository;
import com.quarovex.yaapteka.repository.ClientRepository;
import com.quarovex.yaapteka.repository.ItemsRepository;
import com.quarovex.yaapteka.repository.NoveltiesRepository;
import com.quarovex.yaapteka.repository.OrdersRepository;
import com.quarovex.yaapteka.repository.SpecialsRepository;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Provider<HomeViewModel> {
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<SpecialsRepository> specialsRepositoryProvider;

  private final Provider<ArticlesRepository> articlesRepositoryProvider;

  private final Provider<ClientRepository> clientRepositoryProvider;

  private final Provider<ItemsRepository> itemsRepositoryProvider;

  private final Provider<NoveltiesRepository> noveltiesRepositoryProvider;

  /**
   * Only stores the providers; no repository is fetched until get() runs.
   */
  public HomeViewModel_Factory(Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<SpecialsRepository> specialsRepositoryProvider,
      Provider<ArticlesRepository> articlesRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ItemsRepository> itemsRepositoryProvider,
      Provider<NoveltiesRepository> noveltiesRepositoryProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.specialsRepositoryProvider = specialsRepositoryProvider;
    this.articlesRepositoryProvider = articlesRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.itemsRepositoryProvider = itemsRepositoryProvider;
    this.noveltiesRepositoryProvider = noveltiesRepositoryProvider;
  }

  public static HomeViewModel_Factory create(
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<SpecialsRepository> specialsRepositoryProvider,
      Provider<ArticlesRepository> articlesRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ItemsRepository> itemsRepositoryProvider,
      Provider<NoveltiesRepository> noveltiesRepositoryProvider) {
    return new HomeViewModel_Factory(ordersRepositoryProvider, specialsRepositoryProvider, articlesRepositoryProvider, clientRepositoryProvider, itemsRepositoryProvider, noveltiesRepositoryProvider);
  }

  /**
   * The argument order matches HomeViewModel's constructor: orders, specials, articles, client,
   * items, novelties. All six types differ, so a reordering mistake fails to compile instead of
   * passing the wrong repository.
   */
  public static HomeViewModel newInstance(OrdersRepository ordersRepository,
      SpecialsRepository specialsRepository, ArticlesRepository articlesRepository,
      ClientRepository clientRepository, ItemsRepository itemsRepository,
      NoveltiesRepository noveltiesRepository) {
    return new HomeViewModel(ordersRepository, specialsRepository, articlesRepository, clientRepository, itemsRepository, noveltiesRepository);
  }

  @Override
  public HomeViewModel get() {
    // Providers are called in constructor order. The constructor passes the client repository to
    // the base class together with the items repository, and also keeps it for
    // getClientRepository.
    return newInstance(ordersRepositoryProvider.get(), specialsRepositoryProvider.get(), articlesRepositoryProvider.get(), clientRepositoryProvider.get(), itemsRepositoryProvider.get(), noveltiesRepositoryProvider.get());
  }
}
