package com.quarovex.yaapteka.ui.menu;

import ta.i_2;

import w9.e_2;

/**
 * iidx 0 goes to openAuth and 1 goes to openStores. Every other value goes to openFacebook, so a
 * new case must come before default.
 */
public final class MenuObserverC implements e_2 {
  public MenuObserverC(MenuFragment fragment, int iidx) {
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
            MenuFragment.openAuth(fragment, (i_2) value);
            break;
            case 1:
            MenuFragment.openStores(fragment, (i_2) value);
            break;
            default:
            MenuFragment.openFacebook(fragment, (i_2) value);
            break;
          }
  }
}
