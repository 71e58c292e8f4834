package com.quarovex.yaapteka.ui.home;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quarovex.yaapteka.ui.widget.sectionedadapter.BaseSection;
import com.quarovex.yaapteka.valueobject.Order;

import io.reactivex.functions.Consumer;

/**
 * This one class serves as both the swipe-refresh listener and an item callback. onRefresh() always
 * requests a refresh, whatever kind holds.
 */
public final class HomeFragmentRefreshOrderListener implements SwipeRefreshLayout.OnRefreshListener, Consumer {
    // Selects which HomeFragment handler accept(Object) forwards to.
    public final int kind;
    public final HomeFragment fragment;

    public HomeFragmentRefreshOrderListener(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        this.fragment.onRefreshRequested();
    }

    @Override
    public void accept(Object obj) {
        // Kind 1 expects an Order. Any other kind casts obj to BaseSection.Click, so a mismatched
        // argument throws ClassCastException.
        switch (kind) {
            case 1:
                this.fragment.openOrderDetail((Order) obj);
                return;
            default:
                this.fragment.onOrdersHeaderClick((BaseSection.Click) obj);
                return;
        }
    }
}
