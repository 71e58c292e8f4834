/*
 * Forwards each RxJava item to one of two OrderCheckFragment callbacks chosen by kind. Kind 0
 * passes an Integer tab index to onTabSelectedUi, and every other kind passes an OrderCheckStore
 * to onStoreConfirmed. An item of the wrong type throws ClassCastException.
 */
package com.quarovex.yaapteka.ui.order_check;

import com.quarovex.yaapteka.valueobject.OrderCheckStore;

public final class OrderCheckFragmentStoreConsumer implements io.reactivex.functions.Consumer<Object> {
    // Selects which fragment callback this instance forwards to
    public final int kind;
    public final OrderCheckFragment fragment;

    public OrderCheckFragmentStoreConsumer(OrderCheckFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 0:
                fragment.onTabSelectedUi((Integer) o);
                break;
            default:
                fragment.onStoreConfirmed((OrderCheckStore) o);
        }
    }
}
