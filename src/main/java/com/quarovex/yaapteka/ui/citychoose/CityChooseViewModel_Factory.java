/*
 * Builds CityChooseViewModel instances from providers of the regions and items repositories. get()
 * pulls both repositories from their providers on every call and passes them to newInstance, so
 * each call yields a new view model. newInstance also lets a caller that already holds the
 * repositories build one directly.
 */
package com.quarovex.yaapteka.ui.citychoose;

import com.quarovex.yaapteka.repository.ItemsRepository;
import com.quarovex.yaapteka.repository.RegionsRepository;

import javax.inject.Provider;

public final class CityChooseViewModel_Factory implements Provider<CityChooseViewModel> {
  private final Provider<RegionsRepository> regionsRepositoryProvider;

  private final Provider<ItemsRepository> itemsRepositoryProvider;

  public CityChooseViewModel_Factory(Provider<RegionsRepository> regionsRepositoryProvider,
      Provider<ItemsRepository> itemsRepositoryProvider) {
    this.regionsRepositoryProvider = regionsRepositoryProvider;
    this.itemsRepositoryProvider = itemsRepositoryProvider;
  }

  public static CityChooseViewModel_Factory create(
      Provider<RegionsRepository> regionsRepositoryProvider,
      Provider<ItemsRepository> itemsRepositoryProvider) {
    return new CityChooseViewModel_Factory(regionsRepositoryProvider, itemsRepositoryProvider);
  }

  /**
   * Takes the repositories in the same order as the view model's constructor, regions first and
   * items second.
   */
  public static CityChooseViewModel newInstance(RegionsRepository regionsRepository,
      ItemsRepository itemsRepository) {
    return new CityChooseViewModel(regionsRepository, itemsRepository);
  }

  @Override
  public CityChooseViewModel get() {
    return newInstance(regionsRepositoryProvider.get(), itemsRepositoryProvider.get());
  }
}
