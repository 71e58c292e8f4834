package com.quarovex.yaapteka.ui.item_detail;

import ta.i_2;

import w9.e_2;

public final class ItemDetailActionConsumer implements e_2 {
    public final int selector;
    public final ItemDetailFragment fragment;

    public ItemDetailActionConsumer(ItemDetailFragment itemDetailFragment, int i) {
        this.selector = i;
        this.fragment = itemDetailFragment;
    }

    @Override
    public final void b(Object obj) {
        // Selector 0 takes an i_2 buy click; 1 gets the preorder error and any other value the
        // minus error, both as a Throwable.
        switch (this.selector) {
            case 0:
                ItemDetailFragment.onBuyClick(this.fragment, (i_2) obj);
                return;
            case 1:
                ItemDetailFragment.showPreorderError(this.fragment, (Throwable) obj);
                return;
            default:
                ItemDetailFragment.showMinusError(this.fragment, (Throwable) obj);
                return;
        }
    }
}
