/*
 * Routes each Unit event from an RxJava stream to one of two MenuFragment methods. The index set
 * at construction picks the method: 0 calls openCityChoose, and any other index calls openVk.
 */
package com.quarovex.yaapteka.ui.menu;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

public final class MenuObserverA implements Consumer<Unit> {
  public MenuObserverA(MenuFragment fragment, int iidx) {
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
            fragment.openCityChoose(value);
            break;
            default:
            fragment.openVk(value);
            break;
          }
  }
}
