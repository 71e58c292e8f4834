/*
 * Routes each value passed to b to one of two static ItemsFragment handlers chosen by id: 0 sends
 * it to openCatalog and any other id to onListState, casting it to Unit in both cases.
 */
package com.quarovex.yaapteka.ui.items;

import kotlin.Unit;

import w9.e_2;

public final class ListStateObserver implements e_2 {
    // Selects which ItemsFragment handler receives the value.
    public final int id;
    public final ItemsFragment fragment;

    public ListStateObserver(ItemsFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void b(Object o) {
        switch (id) {
            case 0:
                ItemsFragment.openCatalog(fragment, (Unit) o);
                return;
            default:
                ItemsFragment.onListState(fragment, (Unit) o);
                return;
        }
    }
}
