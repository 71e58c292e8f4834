/*
 * Adapts two ItemsScanFragment handlers to the e_2 callback. The index fixed at construction picks
 * which one receives every value passed to b.
 */
package com.quarovex.yaapteka.ui.items_scan;

import ta.i_2;

import w9.e_2;

public final class ItemsScanObserverC implements e_2 {
  public ItemsScanObserverC(ItemsScanFragment fragment, int iidx) {
    this.iidx = iidx;
    this.fragment = fragment;
  }

  public final int iidx;
  public final ItemsScanFragment fragment;

  // Dispatches to the fragment handler selected by iidx
  @Override
  public void b(Object value) {
          switch (iidx) {
            case 0:
            ItemsScanFragment.handleCartResponse(fragment, (i_2) value);
            break;
            // Any index other than 0 lands here, and the value is still cast to i_2.
            default:
            ItemsScanFragment.handleRestartResponse(fragment, (i_2) value);
            break;
          }
  }
}
