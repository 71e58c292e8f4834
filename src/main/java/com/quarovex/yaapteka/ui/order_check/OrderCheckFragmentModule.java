/*
 * Supplies the order-check screen's dependencies: a SuspendPermission built from the fragment's
 * activity, and a view model factory that combines the orders and regions repositories with that
 * permission.
 */
package com.quarovex.yaapteka.ui.order_check;

import androidx.lifecycle.ViewModelProvider;

import com.quarovex.yaapteka.repository.OrdersRepository;
import com.quarovex.yaapteka.repository.RegionsRepository;
import com.quarovex.yaapteka.repository.permissons.SuspendPermission;

import java.util.Objects;

public final class OrderCheckFragmentModule {

    public final SuspendPermission providePermission(OrderCheckFragment fragment) {
        // requireNonNull throws at once if the fragment is not attached to an activity, instead of
        // passing null into SuspendPermission.
        return new SuspendPermission(Objects.requireNonNull(fragment.getActivity()));
    }

    public final ViewModelProvider.Factory providesViewModelFactory(OrdersRepository ordersRepository,
                                                              RegionsRepository regionsRepository,
                                                              SuspendPermission permission) {
        return new OrderCheckViewModelFactory(ordersRepository, regionsRepository, permission);
    }
}
