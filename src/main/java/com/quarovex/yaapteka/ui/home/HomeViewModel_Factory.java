package com.quarovex.yaapteka.ui.home;

import com.quarovex.yaapteka.repository.ArticlesRepository;
import com.quarovex.yaapteka.repository.ClientRepository;
import com.quarovex.yaapteka.repository.ItemsRepository;
import com.quarovex.yaapteka.repository.NoveltiesRepository;
import com.quarovex.yaapteka.repository.OrdersRepository;
import com.quarovex.yaapteka.repository.SpecialsRepository;

import sa.a_2;

/**
 * Each get() builds a new HomeViewModel and fetches all six repositories from their providers at
 * that time.
 */
public final class HomeViewModel_Factory implements a_2 {
  private final a_2<OrdersRepository> ordersRepositoryProvider;

  private final a_2<SpecialsRepository> specialsRepositoryProvider;

  private final a_2<ArticlesRepository> articlesRepositoryProvider;

  private final a_2<ClientRepository> clientRepositoryProvider;

  private final a_2<ItemsRepository> itemsRepositoryProvider;

  private final a_2<NoveltiesRepository> noveltiesRepositoryProvider;

  /**
   * The provider order here and in create matches HomeViewModel's constructor: orders, specials,
   * articles, client, items, novelties.
   */
  public HomeViewModel_Factory(a_2<OrdersRepository> ordersRepositoryProvider,
      a_2<SpecialsRepository> specialsRepositoryProvider,
      a_2<ArticlesRepository> articlesRepositoryProvider,
      a_2<ClientRepository> clientRepositoryProvider,
      a_2<ItemsRepository> itemsRepositoryProvider,
      a_2<NoveltiesRepository> noveltiesRepositoryProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.specialsRepositoryProvider = specialsRepositoryProvider;
    this.articlesRepositoryProvider = articlesRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.itemsRepositoryProvider = itemsRepositoryProvider;
    this.noveltiesRepositoryProvider = noveltiesRepositoryProvider;
  }

  public static HomeViewModel_Factory create(
      a_2<OrdersRepository> ordersRepositoryProvider,
      a_2<SpecialsRepository> specialsRepositoryProvider,
      a_2<ArticlesRepository> articlesRepositoryProvider,
      a_2<ClientRepository> clientRepositoryProvider,
      a_2<ItemsRepository> itemsRepositoryProvider,
      a_2<NoveltiesRepository> noveltiesRepositoryProvider) {
    return new HomeViewModel_Factory(ordersRepositoryProvider, specialsRepositoryProvider, articlesRepositoryProvider, clientRepositoryProvider, itemsRepositoryProvider, noveltiesRepositoryProvider);
  }

  /**
   * Builds the view model directly from repositories in constructor order, without going through
   * providers.
   */
  public static HomeViewModel newInstance(OrdersRepository ordersRepository,
      SpecialsRepository specialsRepository, ArticlesRepository articlesRepository,
      ClientRepository clientRepository, ItemsRepository itemsRepository,
      NoveltiesRepository noveltiesRepository) {
    return new HomeViewModel(ordersRepository, specialsRepository, articlesRepository, clientRepository, itemsRepository, noveltiesRepository);
  }

  @Override
  public HomeViewModel get() {
    // All six providers are queried in argument order on every call.
    return newInstance(ordersRepositoryProvider.get(), specialsRepositoryProvider.get(), articlesRepositoryProvider.get(), clientRepositoryProvider.get(), itemsRepositoryProvider.get(), noveltiesRepositoryProvider.get());
  }
}
