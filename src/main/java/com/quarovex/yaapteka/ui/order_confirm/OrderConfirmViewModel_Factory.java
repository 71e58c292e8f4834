package com.quarovex.yaapteka.ui.order_confirm;

import com.quarovex.yaapteka.repository.ClientRepository;
import com.quarovex.yaapteka.repository.ItemsRepository;
import com.quarovex.yaapteka.repository.OrdersRepository;

import sa.a_2;

/**
 * Builds OrderConfirmViewModel from three repository providers. Each get() creates a new view
 * model and reads every provider at that moment.
 */
public final class OrderConfirmViewModel_Factory implements a_2 {
    private final a_2<ClientRepository> clientRepositoryProvider;
    private final a_2<OrdersRepository> ordersRepositoryProvider;
    private final a_2<ItemsRepository> itemsRepositoryProvider;

    public OrderConfirmViewModel_Factory(a_2<ClientRepository> clientRepositoryProvider,
                                         a_2<OrdersRepository> ordersRepositoryProvider,
                                         a_2<ItemsRepository> itemsRepositoryProvider) {
        this.clientRepositoryProvider = clientRepositoryProvider;
        this.ordersRepositoryProvider = ordersRepositoryProvider;
        this.itemsRepositoryProvider = itemsRepositoryProvider;
    }

    @Override
    public OrderConfirmViewModel get() {
        // Argument order must match the OrderConfirmViewModel constructor: client, then orders,
        // then items.
        return newInstance(clientRepositoryProvider.get(),
                ordersRepositoryProvider.get(),
                itemsRepositoryProvider.get());
    }

    public static OrderConfirmViewModel_Factory create(a_2<ClientRepository> clientRepositoryProvider,
                                                       a_2<OrdersRepository> ordersRepositoryProvider,
                                                       a_2<ItemsRepository> itemsRepositoryProvider) {
        return new OrderConfirmViewModel_Factory(clientRepositoryProvider, ordersRepositoryProvider, itemsRepositoryProvider);
    }

    /**
     * Builds the view model from ready repositories, without going through providers.
     */
    public static OrderConfirmViewModel newInstance(ClientRepository clientRepository,
                                                    OrdersRepository ordersRepository,
                                                    ItemsRepository itemsRepository) {
        return new OrderConfirmViewModel(clientRepository, ordersRepository, itemsRepository);
    }
}
