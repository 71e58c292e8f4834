/*
 * Stage of the item listing chain that receives the sort key. It then switches to the view model's
 * query, creating a DiscountSwitch for each query that carries the group id, this sort key, the
 * filter list and the price filter.
 */
package com.quarovex.yaapteka.ui.items;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.quarovex.yaapteka.repository.ItemsRepository;
import com.quarovex.yaapteka.repository.paging.Listing;
import com.quarovex.yaapteka.valueobject.Item;
import com.quarovex.yaapteka.valueobject.ItemPrice;

import java.util.List;

public final class QuerySwitch<I, O> implements Function<String, LiveData<Listing<Item>>> {
    public final ItemsViewModel viewModel;
    public final ItemsRepository itemsRepository;
    public final List filter;
    public final long groupId;
    public final ItemPrice filterPrices;

    public QuerySwitch(ItemsViewModel itemsViewModel, ItemsRepository itemsRepository, long groupId, List list, ItemPrice price) {
        this.viewModel = itemsViewModel;
        this.itemsRepository = itemsRepository;
        this.groupId = groupId;
        this.filter = list;
        this.filterPrices = price;
    }

    @Override
    public final LiveData<Listing<Item>> apply(String input) {
        String it = input;
        // The sort key goes in the position that DiscountSwitch stores as sortKey. A new sort key
        // drops the query subscription built for the old one.
        return Transformations.switchMap(viewModel.query, new DiscountSwitch<String, LiveData<Listing<Item>>>(viewModel, itemsRepository, groupId, it, filter, filterPrices));
    }
}
