package com.quarovex.yaapteka.ui.item_detail;

import w9.e_2;

public final class ItemDetailErrorConsumer implements e_2 {
    public final int selector;
    public final ItemDetailFragment fragment;

    public ItemDetailErrorConsumer(ItemDetailFragment itemDetailFragment, int i) {
        this.selector = i;
        this.fragment = itemDetailFragment;
    }

    @Override
    public final void b(Object obj) {
        // Selector 0 shows the buy error and every other value shows the plus error; in both cases
        // the value must be a Throwable.
        switch (this.selector) {
            case 0:
                ItemDetailFragment.showBuyError(this.fragment, (Throwable) obj);
                return;
            default:
                ItemDetailFragment.showPlusError(this.fragment, (Throwable) obj);
                return;
        }
    }
}
