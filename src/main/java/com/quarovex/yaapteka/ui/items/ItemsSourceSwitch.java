/*
 * Last stage of the item listing chain. It holds every value gathered by the earlier stages. For
 * each discount flag emitted, it asks ItemsRepository for a listing LiveData built from the group
 * id, sort key, query, flag, filter list and price filter.
 */
package com.quarovex.yaapteka.ui.items;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;

import com.quarovex.yaapteka.repository.ItemsRepository;
import com.quarovex.yaapteka.repository.paging.Listing;
import com.quarovex.yaapteka.valueobject.Item;
import com.quarovex.yaapteka.valueobject.ItemPrice;

import java.util.List;

public final class ItemsSourceSwitch<I, O> implements Function<Boolean, LiveData<Listing<Item>>> {
    public final ItemsRepository itemsRepository;
    public final long groupId;
    public final String sortKey;
    public final String query;
    public final List filter;
    public final ItemPrice filterPrices;

    public ItemsSourceSwitch(ItemsRepository itemsRepository, long groupId, String s, String str, List list, ItemPrice price) {
        this.itemsRepository = itemsRepository;
        this.groupId = groupId;
        this.sortKey = s;
        this.query = str;
        this.filter = list;
        this.filterPrices = price;
    }

    @Override
    public final LiveData<Listing<Item>> apply(final Boolean input) {
        // Needs a non-null flag because the Boolean is unboxed here. setDiscount lets null through
        // when the flag currently holds a non-null value.
        boolean it = input;
        return itemsRepository.getItemsSourceFactory(groupId, sortKey, query, it, filter, filterPrices);

    }
}
