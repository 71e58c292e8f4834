/*
 * Turns a special's id into three streams: the special itself, the paged items belonging to it,
 * and the network state of that paging. Setting id drives everything. The special and listing
 * streams each switch to a new repository LiveData when id changes, and items and networkState
 * switch again whenever listing emits.
 */
package com.quarovex.yaapteka.ui.specials_detail;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.PagedList;

import com.quarovex.yaapteka.repository.ClientRepository;
import com.quarovex.yaapteka.repository.ItemsRepository;
import com.quarovex.yaapteka.repository.SpecialsRepository;
import com.quarovex.yaapteka.repository.paging.Listing;
import com.quarovex.yaapteka.ui.items.BaseItemsViewModel;
import com.quarovex.yaapteka.valueobject.Item;
import com.quarovex.yaapteka.valueobject.Resource;
import com.quarovex.yaapteka.valueobject.Special;

import javax.inject.Inject;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class SpecialDetailViewModel extends BaseItemsViewModel {

    /**
     * Holds the id of the special being shown; written through getSpecial(Long).
     */
    private final MutableLiveData<Long> id = new MutableLiveData<>();
    private final LiveData<Resource<Special>> special;
    private final LiveData<Listing<Item>> listing;
    private final LiveData<PagedList<Item>> items;
    private final LiveData<Resource<Unit>> networkState;

    @Inject
    public SpecialDetailViewModel(@NotNull SpecialsRepository specialsRepository,
                                  @NotNull ItemsRepository itemsRepository,
                                  @NotNull ClientRepository clientRepository) {
        super(itemsRepository, clientRepository);

        special = Transformations.switchMap(id, id -> specialsRepository.getById(id));
        listing = Transformations.switchMap(id, id -> itemsRepository.getSpecialsSourceFactory(id));
        // Both derived streams follow the listing rather than the id, so they change together each
        // time a new listing arrives.
        items = Transformations.switchMap(listing, Listing::getPagedList);
        networkState = Transformations.switchMap(listing, Listing::getNetworkState);
    }

    @NotNull
    public final MutableLiveData<Long> getId() {
        return id;
    }

    @NotNull
    public final LiveData<Resource<Special>> getSpecial() {
        return special;
    }

    @NotNull
    public final LiveData<PagedList<Item>> getItems() {
        return items;
    }

    @NotNull
    public final LiveData<Resource<Unit>> getNetworkState() {
        return networkState;
    }

    /**
     * Skips the post when the requested id equals the current one, so a view recreated with the
     * same argument does not refetch. postValue applies the change on the main thread later, so
     * id.getValue() does not show the new id right after this returns.
     */
    public final void getSpecial(Long id) {
        if (this.id.getValue() != null && this.id.getValue().equals(id)) return;
        this.id.postValue(id);
    }
}
