/*
 * Routes each value passed to b to one of two static ItemsFragment handlers chosen by id: 0 sends
 * it to onSectionSignal as a Unit, and any other id sends it to onRetryClick as a
 * BaseSection.Click.
 */
package com.quarovex.yaapteka.ui.items;

import com.quarovex.yaapteka.ui.widget.sectionedadapter.BaseSection;

import kotlin.Unit;

import w9.e_2;

public final class SectionClickListener implements e_2 {
    // Selects which ItemsFragment handler receives the value.
    public final int id;
    public final ItemsFragment fragment;

    public SectionClickListener(ItemsFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void b(Object o) {
        // A value whose type does not match the handler for this id fails at the cast.
        switch (id) {
            case 0:
                ItemsFragment.onSectionSignal(fragment, (Unit) o);
                return;
            default:
                ItemsFragment.onRetryClick(fragment, (BaseSection.Click) o);
                return;
        }
    }
}
