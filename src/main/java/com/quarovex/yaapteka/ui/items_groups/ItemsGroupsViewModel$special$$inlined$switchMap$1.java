/*
 * Function used by the groups ViewModel's switchMap. For each new parent id, it asks the captured
 * repository for the groups under that id and returns that LiveData. switchMap then follows the
 * returned LiveData in place of the previous one.
 */
package com.quarovex.yaapteka.ui.items_groups;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;

import com.quarovex.yaapteka.repository.ItemsGroupsRepository;

public final class ItemsGroupsViewModel$special$$inlined$switchMap$1<I, O> implements Function {

    public final ItemsGroupsRepository $itemsGroupsRepository$inlined;

    public ItemsGroupsViewModel$special$$inlined$switchMap$1(ItemsGroupsRepository itemsGroupsRepository) {
        this.$itemsGroupsRepository$inlined = itemsGroupsRepository;
    }

    @Override
    public final LiveData apply(Object it) {
        ItemsGroupsRepository itemsGroupsRepository = this.$itemsGroupsRepository$inlined;
        // The input is cast to Long and passed to the repository unchanged, including when it is
        // null.
        return itemsGroupsRepository.getGroupsByParentId((Long) it);
    }
}
