/*
 * Builds OrderCheckViewModel instances for ViewModelProvider from the three dependencies given at
 * construction. create does not read modelClass: every call returns a new OrderCheckViewModel cast
 * to T, so this factory serves only that one view model type.
 */
package com.quarovex.yaapteka.ui.order_check;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.quarovex.yaapteka.repository.OrdersRepository;
import com.quarovex.yaapteka.repository.RegionsRepository;
import com.quarovex.yaapteka.repository.permissons.SuspendPermission;

public final class OrderCheckViewModelFactory implements ViewModelProvider.Factory {

    private final OrdersRepository ordersRepository;
    private final RegionsRepository regionsRepository;
    private final SuspendPermission permission;

    /**
     * The regions repository is the only dependency that other code can read back from this
     * factory.
     */
    public final RegionsRepository getRegionsRepository() {
        return regionsRepository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new OrderCheckViewModel(ordersRepository, regionsRepository, permission);
    }

    public OrderCheckViewModelFactory(OrdersRepository ordersRepository, RegionsRepository regionsRepository, SuspendPermission permission) {
        this.ordersRepository = ordersRepository;
        this.regionsRepository = regionsRepository;
        this.permission = permission;
    }
}
