package com.quarovex.yaapteka.ui.item_search;

import com.quarovex.yaapteka.valueobject.Suggest;

import w9.e_2;

/** Forwards a value to one of the fragment's handlers, chosen by {@code kind}. */
public final class ItemsSearchConsumer implements e_2 {
    public final int kind;
    public final ItemsSearchFragment fragment;
    @Override
    public final void b(Object value) {
        // Kind 0 needs a String query. Any other kind casts the value to Suggest, so a value of
        // the wrong type throws ClassCastException.
        switch (this.kind) {
            case 0:
                ItemsSearchFragment.applySearchQuery(this.fragment, (String) value);
                break;
            default:
                ItemsSearchFragment.confirmSuggestion(this.fragment, (Suggest) value);
                break;
        }
    }
    
    public ItemsSearchConsumer(final ItemsSearchFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
