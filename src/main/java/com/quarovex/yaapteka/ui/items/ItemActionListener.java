/*
 * Routes each value passed to b to one of two static ItemsFragment handlers chosen by id: 0 sends
 * it to onItemClick as an Item, and any other id sends it to onItemAction as a Unit.
 */
package com.quarovex.yaapteka.ui.items;

import com.quarovex.yaapteka.valueobject.Item;

import kotlin.Unit;

import w9.e_2;

public final class ItemActionListener implements e_2 {
    // Selects which ItemsFragment handler receives the value.
    public final int id;
    public final ItemsFragment fragment;

    public ItemActionListener(ItemsFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void b(Object o) {
        // A value whose type does not match the handler for this id fails at the cast.
        switch (id) {
            case 0:
                ItemsFragment.onItemClick(fragment, (Item) o);
                return;
            default:
                ItemsFragment.onItemAction(fragment, (Unit) o);
                return;
        }
    }
}
