/*
 * Adapts RxJava event streams to the groups fragment. A mode fixed at construction decides whether
 * each received object goes to the search handler or the retry handler, and the object is cast to
 * the type that handler expects.
 */
package com.quarovex.yaapteka.ui.items_groups;

import com.quarovex.yaapteka.ui.widget.sectionedadapter.BaseSection;

import kotlin.Unit;

import io.reactivex.functions.Consumer;

public final class ItemsGroupsEventRouter implements Consumer<Object> {

    public final int mode;
    public final ItemsGroupsFragment fragment;

    public ItemsGroupsEventRouter(ItemsGroupsFragment groupsFragment, int mode) {
        this.mode = mode;
        this.fragment = groupsFragment;
    }

    @Override
    public final void accept(Object o) {
        // mode 0 routes the first event type, any other mode a section click
        switch (mode) {
            case 0:
                fragment.onSearchClicked((Unit) o);
                break;
            default:
                // With any mode other than 0, the stream must emit BaseSection.Click objects,
                // because the cast fails for any other type.
                fragment.onRetryClicked((BaseSection.Click) o);
                break;
        }
    }
}
