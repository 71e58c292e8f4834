/*
 * Extracts the PagedList LiveData from an item listing, so a switchMap over listings follows the
 * pages of whichever listing is current.
 */
package com.quarovex.yaapteka.ui.specials_detail;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import com.quarovex.yaapteka.repository.paging.Listing;
import com.quarovex.yaapteka.valueobject.Item;

public final class SpecialDetailViewModel$special$$inlined$switchMap$3<I, O> implements Function<Listing<Item>, LiveData<PagedList<Item>>> {
    @Override
    public final LiveData<PagedList<Item>> apply(Listing<Item> listing) {
        LiveData<PagedList<Item>> pagedList = listing.getPagedList();

        return pagedList;
    }
}
