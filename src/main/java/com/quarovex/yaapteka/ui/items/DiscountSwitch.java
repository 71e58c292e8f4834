/*
 * One stage of the item listing chain. It holds the group id, sort key, filter list and price
 * filter gathered by earlier stages. For each query string it switches to the view model's
 * discount flag and passes all of these values, plus the query, to an ItemsSourceSwitch.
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

public final class DiscountSwitch<I, O> implements Function<String, LiveData<Listing<Item>>> {
    public final ItemsViewModel viewModel;
    public final ItemsRepository itemsRepository;
    public final List filter;
    public final long groupId;
    public final ItemPrice filterPrices;
    public final String sortKey;

    public DiscountSwitch(ItemsViewModel itemsViewModel, ItemsRepository itemsRepository, long groupId, String s, List list, ItemPrice price) {
        this.viewModel = itemsViewModel;
        this.itemsRepository = itemsRepository;
        this.groupId = groupId;
        // Filled from the s argument, which QuerySwitch supplies as the sort key it received.
        this.sortKey = s;
        this.filter = list;
        this.filterPrices = price;
    }

    @Override
    public final LiveData<Listing<Item>> apply(String input) {
        String it = input;
        // Each new query drops the previous discount subscription. A listing comes out only once
        // isDiscount has been set, because a MutableLiveData built without a value emits nothing.
        return Transformations.switchMap(viewModel.isDiscount(), new ItemsSourceSwitch<Boolean, LiveData<Listing<Item>>>(itemsRepository, groupId, sortKey, it, filter, filterPrices));
    }
}
