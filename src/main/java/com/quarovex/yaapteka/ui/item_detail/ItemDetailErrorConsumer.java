/*
 * Routes an RxJava error to one of two ItemDetailFragment handlers, chosen by the selector set at
 * construction.
 */
package com.quarovex.yaapteka.ui.item_detail;

import io.reactivex.functions.Consumer;

public final class ItemDetailErrorConsumer implements Consumer<Object> {
    public final int selector;
    public final ItemDetailFragment fragment;

    public ItemDetailErrorConsumer(ItemDetailFragment itemDetailFragment, int i) {
        this.selector = i;
        this.fragment = itemDetailFragment;
    }

    @Override
    public final void accept(Object obj) {
        // Selector 0 shows the buy error and any other value shows the plus error. Both cast the
        // value to Throwable, so anything else fails with ClassCastException.
        switch (this.selector) {
            case 0:
                this.fragment.showBuyError((Throwable) obj);
                return;
            default:
                this.fragment.showPlusError((Throwable) obj);
                return;
        }
    }
}
