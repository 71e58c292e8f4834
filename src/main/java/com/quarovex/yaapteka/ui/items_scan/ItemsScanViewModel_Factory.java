/*
 * Builds ItemsScanViewModel instances for Dagger from an items repository provider and a client
 * repository provider. get pulls one value from each provider and passes them to newInstance. The
 * static create and newInstance let wiring code build either the factory or a view model directly.
 */
package com.quarovex.yaapteka.ui.items_scan;

import com.quarovex.yaapteka.repository.ClientRepository;
import com.quarovex.yaapteka.repository.ItemsRepository;

import javax.inject.Provider;

public final class ItemsScanViewModel_Factory implements Provider<ItemsScanViewModel> {
   private final Provider<ItemsRepository> itemsRepositoryProvider;

   private final Provider<ClientRepository> clientRepositoryProvider;

   public ItemsScanViewModel_Factory(Provider<ItemsRepository> itemsRepositoryProvider,
                                     Provider<ClientRepository> clientRepositoryProvider) {
      this.itemsRepositoryProvider = itemsRepositoryProvider;
      this.clientRepositoryProvider = clientRepositoryProvider;
   }

   @Override
   public ItemsScanViewModel get() {
      return newInstance(itemsRepositoryProvider.get(), clientRepositoryProvider.get());
   }

   /**
    * Same as the constructor, offered as a static entry point for wiring code.
    */
   public static ItemsScanViewModel_Factory create(Provider<ItemsRepository> itemsRepositoryProvider,
                                                   Provider<ClientRepository> clientRepositoryProvider) {
      return new ItemsScanViewModel_Factory(itemsRepositoryProvider, clientRepositoryProvider);
   }

   /**
    * Bypasses the providers entirely, for callers that already hold both repositories.
    */
   public static ItemsScanViewModel newInstance(ItemsRepository itemsRepository,
                                                ClientRepository clientRepository) {
      return new ItemsScanViewModel(itemsRepository, clientRepository);
   }
}
