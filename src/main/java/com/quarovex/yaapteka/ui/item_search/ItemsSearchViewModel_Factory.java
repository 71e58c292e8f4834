/*
 * Dagger provider for the search view model. get asks the repository provider for an
 * ItemsRepository and passes it to newInstance, which calls the constructor, so each get call
 * builds a new ItemsSearchViewModel.
 */
package com.quarovex.yaapteka.ui.item_search;

import com.quarovex.yaapteka.repository.ItemsRepository;
import javax.inject.Provider;

public final class ItemsSearchViewModel_Factory implements Provider<ItemsSearchViewModel> {
  private final Provider<ItemsRepository> itemsRepositoryProvider;

  public ItemsSearchViewModel_Factory(Provider<ItemsRepository> itemsRepositoryProvider) {
    this.itemsRepositoryProvider = itemsRepositoryProvider;
  }

  @Override
  public ItemsSearchViewModel get() {
    return newInstance(itemsRepositoryProvider.get());
  }

  /**
   * create only wraps the provider; no repository is resolved until get is called.
   */
  public static ItemsSearchViewModel_Factory create(
      Provider<ItemsRepository> itemsRepositoryProvider) {
    return new ItemsSearchViewModel_Factory(itemsRepositoryProvider);
  }

  /** Proxies {@link ItemsSearchViewModel#ItemsSearchViewModel} */
  public static ItemsSearchViewModel newInstance(ItemsRepository itemsRepository) {
    return new ItemsSearchViewModel(itemsRepository);
  }
}
