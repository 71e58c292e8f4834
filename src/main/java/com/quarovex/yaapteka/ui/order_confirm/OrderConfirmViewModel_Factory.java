/*
 * Dagger provider that builds an OrderConfirmViewModel from the client, orders and items
 * repositories. create only wraps the three providers. get resolves each repository on every call
 * and passes them to newInstance in the view model's constructor order.
 */
package com.quarovex.yaapteka.ui.order_confirm;

import com.quarovex.yaapteka.repository.ClientRepository;
import com.quarovex.yaapteka.repository.ItemsRepository;
import com.quarovex.yaapteka.repository.OrdersRepository;

import javax.inject.Provider;

public final class OrderConfirmViewModel_Factory implements Provider<OrderConfirmViewModel> {
    private final Provider<ClientRepository> clientRepositoryProvider;
    private final Provider<OrdersRepository> ordersRepositoryProvider;
    private final Provider<ItemsRepository> itemsRepositoryProvider;

    public OrderConfirmViewModel_Factory(Provider<ClientRepository> clientRepositoryProvider,
                                         Provider<OrdersRepository> ordersRepositoryProvider,
                                         Provider<ItemsRepository> itemsRepositoryProvider) {
        this.clientRepositoryProvider = clientRepositoryProvider;
        this.ordersRepositoryProvider = ordersRepositoryProvider;
        this.itemsRepositoryProvider = itemsRepositoryProvider;
    }

    /**
     * Returns a new view model on every call. The repositories are fetched from their providers
     * each time, so sharing depends on their scope.
     */
    @Override
    public OrderConfirmViewModel get() {
        return newInstance(clientRepositoryProvider.get(),
                ordersRepositoryProvider.get(),
                itemsRepositoryProvider.get());
    }

    public static OrderConfirmViewModel_Factory create(Provider<ClientRepository> clientRepositoryProvider,
                                                       Provider<OrdersRepository> ordersRepositoryProvider,
                                                       Provider<ItemsRepository> itemsRepositoryProvider) {
        return new OrderConfirmViewModel_Factory(clientRepositoryProvider, ordersRepositoryProvider, itemsRepositoryProvider);
    }

    /**
     * Builds the view model directly from ready repositories without going through providers, in
     * the same argument order as its constructor.
     */
    public static OrderConfirmViewModel newInstance(ClientRepository clientRepository,
                                                    OrdersRepository ordersRepository,
                                                    ItemsRepository itemsRepository) {
        return new OrderConfirmViewModel(clientRepository, ordersRepository, itemsRepository);
    }
}
