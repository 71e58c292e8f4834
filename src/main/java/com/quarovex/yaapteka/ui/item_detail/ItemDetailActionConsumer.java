package com.quarovex.yaapteka.ui.item_detail;

import io.reactivex.functions.Consumer;

public final class ItemDetailActionConsumer implements Consumer<Object> {
    public final int selector;
    public final ItemDetailFragment fragment;

    public ItemDetailActionConsumer(ItemDetailFragment itemDetailFragment, int i) {
        this.selector = i;
        this.fragment = itemDetailFragment;
    }

    @Override
    public final void accept(Object obj) {
        // Selector 0 takes a buy click (Unit); 1 gets the preorder error and any other value the
        // minus error, both as a Throwable.
        switch (this.selector) {
            case 0:
                this.fragment.onBuyClick();
                return;
            case 1:
                this.fragment.showPreorderError((Throwable) obj);
                return;
            default:
                this.fragment.showMinusError((Throwable) obj);
                return;
        }
    }
}
