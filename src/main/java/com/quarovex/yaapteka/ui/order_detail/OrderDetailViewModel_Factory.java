package com.quarovex.yaapteka.ui.order_detail;

import com.quarovex.yaapteka.repository.ItemsRepository;
import com.quarovex.yaapteka.repository.OrdersRepository;
import com.quarovex.yaapteka.repository.RegionsRepository;

import sa.a_2;

/**
 * Builds OrderDetailViewModel from three repository providers. Every get() creates a new view
 * model.
 */
public final class OrderDetailViewModel_Factory implements a_2 {
   private final a_2<ItemsRepository> itemsRepositoryProvider;
   private final a_2<OrdersRepository> ordersRepositoryProvider;
   private final a_2<RegionsRepository> regionsRepositoryProvider;

   public OrderDetailViewModel_Factory(a_2<ItemsRepository> itemsRepositoryProvider, a_2<OrdersRepository> ordersRepositoryProvider, a_2<RegionsRepository> regionsRepositoryProvider) {
      this.itemsRepositoryProvider = itemsRepositoryProvider;
      this.ordersRepositoryProvider = ordersRepositoryProvider;
      this.regionsRepositoryProvider = regionsRepositoryProvider;
   }

   @Override
   public OrderDetailViewModel get() {
      // Providers are read in the order items, orders, regions. That order must match the
      // OrderDetailViewModel constructor.
      return newInstance((ItemsRepository)this.itemsRepositoryProvider.get(), (OrdersRepository)this.ordersRepositoryProvider.get(), (RegionsRepository)this.regionsRepositoryProvider.get());
   }

   public static OrderDetailViewModel_Factory create(a_2<ItemsRepository> itemsRepositoryProvider, a_2<OrdersRepository> ordersRepositoryProvider, a_2<RegionsRepository> regionsRepositoryProvider) {
      return new OrderDetailViewModel_Factory(itemsRepositoryProvider, ordersRepositoryProvider, regionsRepositoryProvider);
   }

   /**
    * Skips the providers, for callers that already hold the three repositories.
    */
   public static OrderDetailViewModel newInstance(ItemsRepository itemsRepository, OrdersRepository ordersRepository, RegionsRepository regionsRepository) {
      return new OrderDetailViewModel(itemsRepository, ordersRepository, regionsRepository);
   }
}
