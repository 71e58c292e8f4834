package com.quarovex.yaapteka.ui.order_check;

import com.quarovex.yaapteka.valueobject.OrderCheckStore;

public final class OrderCheckFragmentStoreConsumer implements w9.e_2 {
    // Selects which fragment callback this instance forwards to
    public final int kind;
    public final OrderCheckFragment fragment;

    public OrderCheckFragmentStoreConsumer(OrderCheckFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void b(Object o) {
        // kind 0 expects an Integer for the tab callback, and any other kind an OrderCheckStore to
        // confirm. A mismatched value throws ClassCastException.
        switch (kind) {
            case 0:
                OrderCheckFragment.onTabSelectedUi(fragment, (Integer) o);
                break;
            default:
                OrderCheckFragment.onStoreConfirmed(fragment, (OrderCheckStore) o);
        }
    }
}
