package com.quarovex.yaapteka.ui.orders;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ta.i_2;

import w9.e_2;

/**
 * One object handles both swipe-to-refresh and the e_2 callback. Each is forwarded to a static
 * OrdersFragment method.
 */
public final class OrdersFragmentListener implements SwipeRefreshLayout.OnRefreshListener, e_2 {

  public final OrdersFragment fragment;

  public OrdersFragmentListener(final OrdersFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh() {
    OrdersFragment.refreshOnSwipe(fragment);
  }

  @Override
  public void b(final Object value) {
    // The cast is unchecked, so any value that is not an i_2 throws ClassCastException.
    OrdersFragment.openCatalogFromEmpty(fragment, (i_2) value);
  }
}
