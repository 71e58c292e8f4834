/*
 * Routes each Unit event from an RxJava stream to one of two MenuFragment methods. The index set
 * at construction picks the method: 0 calls openOrders, and any other index calls openAbout.
 */
package com.quarovex.yaapteka.ui.menu;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

public final class MenuObserverB implements Consumer<Unit> {
  public MenuObserverB(MenuFragment fragment, int iidx) {
    this.iidx = iidx;
    this.fragment = fragment;
  }

  public final int iidx;
  public final MenuFragment fragment;

  // Dispatches to the fragment handler selected by iidx
  @Override
  public void accept(Unit value) {
          switch (iidx) {
            case 0:
            fragment.openOrders(value);
            break;
            default:
            fragment.openAbout(value);
            break;
          }
  }
}
