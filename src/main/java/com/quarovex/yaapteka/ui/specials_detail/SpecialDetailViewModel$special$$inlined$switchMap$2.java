/*
 * Maps a special's id to the paged listing of that special's items from
 * ItemsRepository.getSpecialsSourceFactory. Used as a switchMap function, it makes each new id
 * switch to a fresh listing.
 */
package com.quarovex.yaapteka.ui.specials_detail;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;

import com.quarovex.yaapteka.repository.ItemsRepository;
import com.quarovex.yaapteka.repository.paging.Listing;
import com.quarovex.yaapteka.valueobject.Item;

public final class SpecialDetailViewModel$special$$inlined$switchMap$2<I, O> implements Function<Long, LiveData<Listing<Item>>> {
    /**
     * The repository captured at construction serves every apply call.
     */
    public final ItemsRepository $itemsRepository$inlined;

    public SpecialDetailViewModel$special$$inlined$switchMap$2(ItemsRepository itemsRepository) {
        this.$itemsRepository$inlined = itemsRepository;
    }

    @Override
    public final LiveData<Listing<Item>> apply(Long l) {
        ItemsRepository itemsRepository = this.$itemsRepository$inlined;

        return itemsRepository.getSpecialsSourceFactory(l);
    }
}
