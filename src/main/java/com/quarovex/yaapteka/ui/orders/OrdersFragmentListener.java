package com.quarovex.yaapteka.ui.orders;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.Unit;

import io.reactivex.functions.Consumer;

/**
 * One object handles both swipe-to-refresh and the Consumer callback. Each is forwarded to an
 * OrdersFragment method.
 */
public final class OrdersFragmentListener implements SwipeRefreshLayout.OnRefreshListener, Consumer<Object> {

  public final OrdersFragment fragment;

  public OrdersFragmentListener(final OrdersFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh() {
    fragment.refreshOnSwipe();
  }

  @Override
  public void accept(final Object value) {
    // The cast is unchecked, so any value that is not a Unit throws ClassCastException.
    fragment.openCatalogFromEmpty((Unit) value);
  }
}
