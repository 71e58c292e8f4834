/*
 * Adapts two ItemsScanFragment handlers to the e_2 callback. The index fixed at construction picks
 * which one receives every value passed to b.
 */
package com.quarovex.yaapteka.ui.items_scan;

import r9.l_2;

import ta.i_2;

import w9.e_2;

public final class ItemsScanObserverB implements e_2 {
  public ItemsScanObserverB(ItemsScanFragment fragment, int iidx) {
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
            ItemsScanFragment.handleItemResponse(fragment, (i_2) value);
            break;
            // Any index other than 0 lands here, so the value must be an l_2 or the cast throws.
            default:
            ItemsScanFragment.showError(fragment, (l_2) value);
            break;
          }
  }
}
