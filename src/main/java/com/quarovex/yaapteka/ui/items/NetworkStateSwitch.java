/*
 * Maps a Listing to its network state LiveData, which ItemsViewModel exposes as networkState and
 * replaces whenever a new listing arrives.
 */
package com.quarovex.yaapteka.ui.items;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;

import com.quarovex.yaapteka.repository.paging.Listing;
import com.quarovex.yaapteka.valueobject.Item;
import com.quarovex.yaapteka.valueobject.Resource;

import kotlin.Unit;

public final class NetworkStateSwitch<I, O> implements Function<Listing<Item>, LiveData<Resource<Unit>>> {
    public NetworkStateSwitch() {
    }

    @Override
    public final LiveData<Resource<Unit>> apply(Listing<Item> input) {
        // Expects a non-null listing because the getter is called on it directly.
        Listing it = input;
        return it.getNetworkState();
    }
}
