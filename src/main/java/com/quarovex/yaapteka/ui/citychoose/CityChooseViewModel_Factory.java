package com.quarovex.yaapteka.ui.citychoose;

import com.quarovex.yaapteka.repository.ItemsRepository;
import com.quarovex.yaapteka.repository.RegionsRepository;

import sa.a_2;

/**
 * Creates a new CityChooseViewModel on every get(). Nothing is cached here, so any reuse is up to
 * whoever holds this factory.
 */
public final class CityChooseViewModel_Factory implements a_2<CityChooseViewModel> {
  private final a_2<RegionsRepository> regionsRepositoryProvider;

  private final a_2<ItemsRepository> itemsRepositoryProvider;

  public CityChooseViewModel_Factory(a_2<RegionsRepository> regionsRepositoryProvider,
      a_2<ItemsRepository> itemsRepositoryProvider) {
    this.regionsRepositoryProvider = regionsRepositoryProvider;
    this.itemsRepositoryProvider = itemsRepositoryProvider;
  }

  public static CityChooseViewModel_Factory create(
      a_2<RegionsRepository> regionsRepositoryProvider,
      a_2<ItemsRepository> itemsRepositoryProvider) {
    return new CityChooseViewModel_Factory(regionsRepositoryProvider, itemsRepositoryProvider);
  }

  /**
   * Skips the providers entirely. The arguments go to the constructor in this order.
   */
  public static CityChooseViewModel newInstance(RegionsRepository regionsRepository,
      ItemsRepository itemsRepository) {
    return new CityChooseViewModel(regionsRepository, itemsRepository);
  }

  @Override
  public CityChooseViewModel get() {
    // Both repositories are fetched from their providers on each call.
    return newInstance(regionsRepositoryProvider.get(), itemsRepositoryProvider.get());
  }
}
