package com.quarovex.yaapteka.ui.home;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quarovex.yaapteka.ui.widget.sectionedadapter.BaseSection;
import com.quarovex.yaapteka.valueobject.Order;

import io.reactivex.functions.Consumer;

/**
 * This one class serves as both the swipe-refresh listener and an item callback. a() always
 * requests a refresh, whatever kind holds.
 */
public final class HomeFragmentRefreshOrderListener implements SwipeRefreshLayout.h_2, Consumer {
    // Selects which HomeFragment handler b(Object) forwards to.
    public final int kind;
    public final HomeFragment fragment;

    public HomeFragmentRefreshOrderListener(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void a() {
        HomeFragment.onRefreshRequested(this.fragment);
    }

    @Override
    public void b(Object obj) {
        // Kind 1 expects an Order. Any other kind casts obj to BaseSection.Click, so a mismatched
        // argument throws ClassCastException.
        switch (kind) {
            case 1:
                HomeFragment.openOrderDetail(this.fragment, (Order) obj);
                return;
            default:
                HomeFragment.onOrdersHeaderClick(this.fragment, (BaseSection.Click) obj);
                return;
        }
    }
}
