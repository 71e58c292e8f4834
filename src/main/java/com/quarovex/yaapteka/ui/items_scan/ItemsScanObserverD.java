/*
 * Adapts three ItemsScanFragment handlers to the e_2 callback. The index fixed at construction
 * picks which one receives every value passed to b.
 */
package com.quarovex.yaapteka.ui.items_scan;

import r9.l_2;

import ta.i_2;

import w9.e_2;

public final class ItemsScanObserverD implements e_2 {
  public ItemsScanObserverD(ItemsScanFragment fragment, int iidx) {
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
            ItemsScanFragment.handleFoundItem(fragment, (i_2) value);
            break;
            case 1:
            ItemsScanFragment.showScanError(fragment, (l_2) value);
            break;
            // Index 2 or any other value besides 0 and 1 reaches handleAddResponse, so the value
            // must be an i_2.
            default:
            ItemsScanFragment.handleAddResponse(fragment, (i_2) value);
            break;
          }
  }
}
