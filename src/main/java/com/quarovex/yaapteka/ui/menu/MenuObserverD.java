package com.quarovex.yaapteka.ui.menu;

import ta.i_2;

import w9.e_2;

/**
 * iidx 0 goes to showLogoutDialog and 1 goes to openFeedback. Every other value goes to
 * openInstagram, so a new case must come before default.
 */
public final class MenuObserverD implements e_2 {
  public MenuObserverD(MenuFragment fragment, int iidx) {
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
            MenuFragment.showLogoutDialog(fragment, (i_2) value);
            break;
            case 1:
            MenuFragment.openFeedback(fragment, (i_2) value);
            break;
            default:
            MenuFragment.openInstagram(fragment, (i_2) value);
            break;
          }
  }
}
