/*
 * Stage of the item listing chain that receives the group id. It then switches to the view model's
 * sort key, creating a QuerySwitch for each sort key that carries this group id, the filter list
 * and the price filter.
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

public final class SortKeySwitch<I, O> implements Function<Long, LiveData<Listing<Item>>> {
    public final ItemsViewModel viewModel;
    public final ItemsRepository itemsRepository;
    public final List filter;
    public final ItemPrice filterPrices;

    public SortKeySwitch(ItemsViewModel itemsViewModel, ItemsRepository itemsRepository, List list, ItemPrice price) {
        this.viewModel = itemsViewModel;
        this.itemsRepository = itemsRepository;
        this.filter = list;
        this.filterPrices = price;
    }

    @Override
    public final LiveData<Listing<Item>> apply(final Long input) {
        // The Long is unboxed, so the group id must be non-null when it reaches this stage,
        // although setGroupId does let null through.
        long it = input;
        return Transformations.switchMap(viewModel.sortKey, new QuerySwitch<String, LiveData<Listing<Item>>>(viewModel, itemsRepository, it, filter, filterPrices));
    }
}
