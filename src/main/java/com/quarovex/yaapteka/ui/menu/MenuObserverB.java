package com.quarovex.yaapteka.ui.menu;

import ta.i_2;

import w9.e_2;

/**
 * iidx 0 goes to openOrders, and every other value, not only 1, goes to openAbout.
 */
public final class MenuObserverB implements e_2 {
  public MenuObserverB(MenuFragment fragment, int iidx) {
    this.iidx = iidx;
    this.fragment = fragment;
  }

  public final int iidx;
  public final MenuFragment fragment;

  // Dispatches to the fragment handler selected by iidx
  @Override
  public void b(Object value) {
          switch (iidx) {
            case 0:
            MenuFragment.openOrders(fragment, (i_2) value);
            break;
            default:
            MenuFragment.openAbout(fragment, (i_2) value);
            break;
          }
  }
}
