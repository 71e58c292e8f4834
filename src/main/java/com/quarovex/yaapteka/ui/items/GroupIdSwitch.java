/*
 * Stage of the item listing chain that receives the current price filter. It then switches to the
 * view model's group id, creating a SortKeySwitch for each group id that carries the captured
 * filter list and this price.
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

public final class GroupIdSwitch<I, O> implements Function<ItemPrice, LiveData<Listing<Item>>> {
    public final ItemsViewModel viewModel;
    public final ItemsRepository itemsRepository;
    public final List filter;

    public GroupIdSwitch(ItemsViewModel itemsViewModel, ItemsRepository itemsRepository, List list) {
        this.viewModel = itemsViewModel;
        this.itemsRepository = itemsRepository;
        this.filter = list;
    }

    @Override
    public final LiveData<Listing<Item>> apply(ItemPrice input) {
        ItemPrice it = input;
        // A new price filter replaces the inner group id subscription, so every stage below is
        // rebuilt with the new price.
        return Transformations.switchMap(viewModel.groupId, new SortKeySwitch<Long, LiveData<Listing<Item>>>(viewModel, itemsRepository, filter, it));
    }
}
