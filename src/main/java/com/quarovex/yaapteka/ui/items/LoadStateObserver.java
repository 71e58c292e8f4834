/*
 * Routes each value passed to b to one of two static ItemsFragment handlers chosen by id: 0 sends
 * it to onSearchClick and any other id to onLoadState, casting it to Unit in both cases.
 */
package com.quarovex.yaapteka.ui.items;

import kotlin.Unit;

import w9.e_2;

public final class LoadStateObserver implements e_2 {
    // Selects which ItemsFragment handler receives the value.
    public final int id;
    public final ItemsFragment fragment;

    public LoadStateObserver(ItemsFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void b(Object o) {
        switch (id) {
            case 0:
                ItemsFragment.onSearchClick(fragment, (Unit) o);
                return;
            default:
                ItemsFragment.onLoadState(fragment, (Unit) o);
                return;
        }
    }
}
