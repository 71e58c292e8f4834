package com.quarovex.yaapteka.ui.item_detail;

import com.quarovex.yaapteka.ui.widget.sectionedadapter.BaseSection;

import io.reactivex.functions.Consumer;

public final class ItemDetailEventConsumer implements Consumer<Object> {
    public final int selector;
    public final ItemDetailFragment fragment;

    public ItemDetailEventConsumer(ItemDetailFragment itemDetailFragment, int i) {
        this.selector = i;
        this.fragment = itemDetailFragment;
    }

    @Override
    public final void accept(Object obj) {
        // Each selector expects its own type: 0 an Integer for openSpecialDetail, 1 a Unit plus
        // click, any other a BaseSection.Click; a mismatch fails on the cast.
        switch (this.selector) {
            case 0:
                this.fragment.openSpecialDetail((Integer) obj);
                return;
            case 1:
                this.fragment.onPlusClick();
                return;
            default:
                this.fragment.onErrorActionClick((BaseSection.Click) obj);
                return;
        }
    }
}
