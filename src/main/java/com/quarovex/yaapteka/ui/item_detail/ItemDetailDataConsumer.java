package com.quarovex.yaapteka.ui.item_detail;

import io.reactivex.functions.Consumer;

public final class ItemDetailDataConsumer implements Consumer<Object> {
    public final int selector;
    public final ItemDetailFragment fragment;

    public ItemDetailDataConsumer(ItemDetailFragment itemDetailFragment, int i) {
        this.selector = i;
        this.fragment = itemDetailFragment;
    }

    @Override
    public final void accept(Object obj) {
        // Selector 0 handles the admission report result and any other value is a minus click;
        // both expect a Unit value.
        switch (this.selector) {
            case 0:
                this.fragment.onReportAdmissionResult();
                return;
            default:
                this.fragment.onMinusClick();
                return;
        }
    }
}
