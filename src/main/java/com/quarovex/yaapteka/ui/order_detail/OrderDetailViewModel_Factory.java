/*
 * Dagger provider that builds OrderDetailViewModel from three repository providers. get resolves
 * each provider and hands the results to newInstance, which calls the constructor in the fixed
 * order items, orders, regions.
 */
package com.quarovex.yaapteka.ui.order_detail;

import com.quarovex.yaapteka.repository.ItemsRepository;
import com.quarovex.yaapteka.repository.OrdersRepository;
import com.quarovex.yaapteka.repository.RegionsRepository;

import javax.inject.Provider;

public final class OrderDetailViewModel_Factory implements Provider<OrderDetailViewModel> {
   private final Provider<ItemsRepository> itemsRepositoryProvider;
   private final Provider<OrdersRepository> ordersRepositoryProvider;
   private final Provider<RegionsRepository> regionsRepositoryProvider;

   /**
    * The three providers are stored but not resolved, so nothing is fetched until get() runs.
    */
   public OrderDetailViewModel_Factory(Provider<ItemsRepository> itemsRepositoryProvider, Provider<OrdersRepository> ordersRepositoryProvider, Provider<RegionsRepository> regionsRepositoryProvider) {
      this.itemsRepositoryProvider = itemsRepositoryProvider;
      this.ordersRepositoryProvider = ordersRepositoryProvider;
      this.regionsRepositoryProvider = regionsRepositoryProvider;
   }

   @Override
   public OrderDetailViewModel get() {
      // No caching here: every get() constructs a new view model and pulls a value from each
      // repository provider.
      return newInstance((ItemsRepository)this.itemsRepositoryProvider.get(), (OrdersRepository)this.ordersRepositoryProvider.get(), (RegionsRepository)this.regionsRepositoryProvider.get());
   }

   public static OrderDetailViewModel_Factory create(Provider<ItemsRepository> itemsRepositoryProvider, Provider<OrdersRepository> ordersRepositoryProvider, Provider<RegionsRepository> regionsRepositoryProvider) {
      return new OrderDetailViewModel_Factory(itemsRepositoryProvider, ordersRepositoryProvider, regionsRepositoryProvider);
   }

   /**
    * Static path for building the view model without providers, taking arguments in the same order
    * as the constructor.
    */
   public static OrderDetailViewModel newInstance(ItemsRepository itemsRepository, OrdersRepository ordersRepository, RegionsRepository regionsRepository) {
      return new OrderDetailViewModel(itemsRepository, ordersRepository, regionsRepository);
   }
}
