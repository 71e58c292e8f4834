/*
 * Extracts the network-state LiveData from an item listing, so a switchMap over listings reports
 * the loading or error status of whichever listing is current.
 */
package com.quarovex.yaapteka.ui.specials_detail;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;

import com.quarovex.yaapteka.repository.paging.Listing;
import com.quarovex.yaapteka.valueobject.Item;
import com.quarovex.yaapteka.valueobject.Resource;

import kotlin.Unit;

public final class SpecialDetailViewModel$special$$inlined$switchMap$4<I, O> implements Function<Listing<Item>, LiveData<Resource<Unit>>> {
    @Override
    public final LiveData<Resource<Unit>> apply(Listing<Item> listing) {
        LiveData<Resource<Unit>> networkState2 = listing.getNetworkState();

        return networkState2;
    }
}
