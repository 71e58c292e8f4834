package com.quarovex.yaapteka.ui.item_search;

import ta.i_2;

import w9.e_2;

/** Forwards a value to one of the fragment's handlers, chosen by {@code kind}. */
public final class ItemsSearchListener implements e_2 {
    public final int kind;
    public final ItemsSearchFragment fragment;
    @Override
    public final void b(Object value) {
        // Kind 0 takes the query text and updates the action buttons. Every other kind casts the
        // value to i_2 and starts voice search.
        switch (this.kind) {
            case 0:
                ItemsSearchFragment.updateActionButtons(this.fragment, (String) value);
                break;
            default:
                ItemsSearchFragment.startVoiceSearch(this.fragment, (i_2) value);
                break;
        }
    }
    
    public ItemsSearchListener(final ItemsSearchFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
