package com.quarovex.yaapteka.ui.item_detail;

import ta.i_2;

import w9.e_2;

public final class ItemDetailDataConsumer implements e_2 {
    public final int selector;
    public final ItemDetailFragment fragment;

    public ItemDetailDataConsumer(ItemDetailFragment itemDetailFragment, int i) {
        this.selector = i;
        this.fragment = itemDetailFragment;
    }

    @Override
    public final void b(Object obj) {
        // Selector 0 handles the admission report result and any other value is a minus click;
        // both expect an i_2 value.
        switch (this.selector) {
            case 0:
                ItemDetailFragment.onReportAdmissionResult(this.fragment, (i_2) obj);
                return;
            default:
                ItemDetailFragment.onMinusClick(this.fragment, (i_2) obj);
                return;
        }
    }
}
