package com.quarovex.yaapteka.ui.item_detail;

import com.quarovex.yaapteka.ui.widget.sectionedadapter.BaseSection;

import ta.i_2;

import w9.e_2;

public final class ItemDetailEventConsumer implements e_2 {
    public final int selector;
    public final ItemDetailFragment fragment;

    public ItemDetailEventConsumer(ItemDetailFragment itemDetailFragment, int i) {
        this.selector = i;
        this.fragment = itemDetailFragment;
    }

    @Override
    public final void b(Object obj) {
        // Each selector expects its own type: 0 an Integer for openSpecialDetail, 1 an i_2 plus
        // click, any other a BaseSection.Click; a mismatch fails on the cast.
        switch (this.selector) {
            case 0:
                ItemDetailFragment.openSpecialDetail(this.fragment, (Integer) obj);
                return;
            case 1:
                ItemDetailFragment.onPlusClick(this.fragment, (i_2) obj);
                return;
            default:
                ItemDetailFragment.onErrorActionClick(this.fragment, (BaseSection.Click) obj);
                return;
        }
    }
}
