package com.quarovex.yaapteka.ui.items_groups;

import com.quarovex.yaapteka.ui.widget.sectionedadapter.BaseSection;

import ta.i_2;

import w9.e_2;

/**
 * One class serves two callbacks. mode selects the cast, so an instance must only get events of
 * its mode's type, or b throws ClassCastException.
 */
public final class ItemsGroupsEventRouter implements e_2 {

    public final int mode;
    public final ItemsGroupsFragment fragment;

    public ItemsGroupsEventRouter(ItemsGroupsFragment groupsFragment, int mode) {
        this.mode = mode;
        this.fragment = groupsFragment;
    }

    @Override
    public final void b(Object o) {
        // mode 0 routes the first event type, any other mode a section click
        switch (mode) {
            case 0:
                ItemsGroupsFragment.onSearchClicked(fragment, (i_2) o);
                break;
            default:
                ItemsGroupsFragment.onRetryClicked(fragment, (BaseSection.Click) o);
                break;
        }
    }
}
