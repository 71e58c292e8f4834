/*
 * Routes each RxJava item to one of two OrderCheckFragment callbacks chosen by kind. Kind 0 treats
 * the item as a BaseSection.Click retry click, and any other kind treats it as an Integer tab
 * index. An item of the wrong type throws ClassCastException.
 */
package com.quarovex.yaapteka.ui.order_check;

import com.quarovex.yaapteka.ui.widget.sectionedadapter.BaseSection;

public final class OrderCheckFragmentClickConsumer implements io.reactivex.functions.Consumer<Object> {
    // Selects which fragment callback this instance forwards to
    public final int kind;
    public final OrderCheckFragment fragment;

    public OrderCheckFragmentClickConsumer(OrderCheckFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 0:
                fragment.onRetryClick((BaseSection.Click) o);
                return;
            default:
                fragment.onTabChanged((Integer) o);
        }
    }
}
