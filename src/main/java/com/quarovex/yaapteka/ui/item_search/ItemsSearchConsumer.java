/*
 * Routes values from Rx streams to the search fragment. Kind 0 passes the value as a String to
 * applySearchQuery, and every other kind passes it as a Suggest to confirmSuggestion.
 */
package com.quarovex.yaapteka.ui.item_search;

import com.quarovex.yaapteka.valueobject.Suggest;

import io.reactivex.functions.Consumer;

/** Forwards a value to one of the fragment's handlers, chosen by {@code kind}. */
public final class ItemsSearchConsumer implements Consumer<Object> {
    public final int kind;
    public final ItemsSearchFragment fragment;
    @Override
    public final void accept(Object value) {
        // A value of the wrong type for its kind fails the cast with a ClassCastException.
        switch (this.kind) {
            case 0:
                this.fragment.applySearchQuery((String) value);
                break;
            default:
                this.fragment.confirmSuggestion((Suggest) value);
                break;
        }
    }
    
    public ItemsSearchConsumer(final ItemsSearchFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
