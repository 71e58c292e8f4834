package com.quarovex.yaapteka.ui.item_search;

import kotlin.Unit;

import io.reactivex.functions.Consumer;

/** Forwards a value to one of the fragment's handlers, chosen by {@code kind}. */
public final class ItemsSearchListener implements Consumer<Object> {
    public final int kind;
    public final ItemsSearchFragment fragment;
    @Override
    public final void accept(Object value) {
        // Kind 0 takes the query text and updates the action buttons. Every other kind casts the
        // value to Unit and starts voice search.
        switch (this.kind) {
            case 0:
                this.fragment.updateActionButtons((String) value);
                break;
            default:
                this.fragment.startVoiceSearch((Unit) value);
                break;
        }
    }
    
    public ItemsSearchListener(final ItemsSearchFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
