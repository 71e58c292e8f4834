/*
 * Dagger provider that builds a new ItemsGroupsViewModel on each get(), pulling the repository
 * from its provider at that moment. newInstance is the plain constructor call that get() delegates
 * to, and create wraps a repository provider in this factory.
 */
package com.quarovex.yaapteka.ui.items_groups;

import com.quarovex.yaapteka.repository.ItemsGroupsRepository;

import javax.inject.Provider;

public final class ItemsGroupsViewModel_Factory implements Provider<ItemsGroupsViewModel> {
  private final Provider<ItemsGroupsRepository> itemsGroupsRepositoryProvider;

  public ItemsGroupsViewModel_Factory(
      Provider<ItemsGroupsRepository> itemsGroupsRepositoryProvider) {
    this.itemsGroupsRepositoryProvider = itemsGroupsRepositoryProvider;
  }

  @Override
  public ItemsGroupsViewModel get() {
    // Nothing is cached here, so two get() calls return two ViewModels, each with its own parentId
    // state.
    return newInstance(itemsGroupsRepositoryProvider.get());
  }

  public static ItemsGroupsViewModel_Factory create(
      Provider<ItemsGroupsRepository> itemsGroupsRepositoryProvider) {
    return new ItemsGroupsViewModel_Factory(itemsGroupsRepositoryProvider);
  }

  public static ItemsGroupsViewModel newInstance(ItemsGroupsRepository itemsGroupsRepository) {
    return new ItemsGroupsViewModel(itemsGroupsRepository);
  }
}
