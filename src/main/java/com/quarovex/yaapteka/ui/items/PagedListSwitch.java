/*
 * Maps a Listing to its paged list LiveData, so ItemsViewModel's items always shows the pages of
 * the current listing.
 */
package com.quarovex.yaapteka.ui.items;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import com.quarovex.yaapteka.repository.paging.Listing;
import com.quarovex.yaapteka.valueobject.Item;

public final class PagedListSwitch<I, O> implements Function<Listing<Item>, LiveData<PagedList<Item>>> {
    public PagedListSwitch() {
    }

    @Override
    public final LiveData<PagedList<Item>> apply(Listing<Item> input)
    {
        // Expects a non-null listing because the getter is called on it directly.
        Listing it = input;
        return it.getPagedList();
    }
}
