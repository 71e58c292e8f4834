/*
 * Routes each Unit event from an RxJava stream to one of three MenuFragment methods, picked by the
 * index set at construction.
 */
package com.quarovex.yaapteka.ui.menu;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

public final class MenuObserverC implements Consumer<Unit> {
  public MenuObserverC(MenuFragment fragment, int iidx) {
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
            fragment.openAuth(value);
            break;
            case 1:
            fragment.openStores(value);
            break;
            // Index 2, or any other value besides 0 and 1, reaches openFacebook.
            default:
            fragment.openFacebook(value);
            break;
          }
  }
}
