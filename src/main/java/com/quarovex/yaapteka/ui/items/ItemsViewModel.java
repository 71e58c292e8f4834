/*
 * View model that turns user choices into a paged item listing and exposes its pages, network
 * state and meta. filters, filterPrices, groupId, sortKey, query and isDiscount feed a chain of
 * nested switchMap stages: GroupIdSwitch, SortKeySwitch, QuerySwitch, DiscountSwitch and
 * ItemsSourceSwitch. Each stage captures one value and subscribes to the next. The innermost stage
 * asks the repository for a Listing, which becomes result. The setters skip unchanged values, and
 * restart forces a rebuild. items, networkState and meta each follow whichever Listing result
 * currently holds.
 */
package com.quarovex.yaapteka.ui.items;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.PagedList;

import com.quarovex.yaapteka.api.base.Meta;
import com.quarovex.yaapteka.repository.ClientRepository;
import com.quarovex.yaapteka.repository.ItemsRepository;
import com.quarovex.yaapteka.repository.paging.Listing;
import com.quarovex.yaapteka.valueobject.Item;
import com.quarovex.yaapteka.valueobject.ItemPrice;
import com.quarovex.yaapteka.valueobject.ItemsFilter;
import com.quarovex.yaapteka.valueobject.ItemsSort;
import com.quarovex.yaapteka.valueobject.Resource;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ItemsViewModel extends BaseItemsViewModel {

    /**
     * Package-private, like query and sortKey, so the switch stages can subscribe to them
     * directly.
     */
    final MutableLiveData<Long> groupId = new MutableLiveData<>();
    final MutableLiveData<String> query = new MutableLiveData<>();
    final MutableLiveData<String> sortKey = new MutableLiveData<>();
    private final ClientRepository clientRepository;
    /**
     * This field, currentFilter and rangePrices are reachable only through their getters and take
     * no part in building the listing.
     */
    private final MutableLiveData<ItemsSort> currentSort = new MutableLiveData<>();
    private final MutableLiveData<List<ItemsFilter>> currentFilter = new MutableLiveData<>();
    private final MutableLiveData<ItemPrice> rangePrices = new MutableLiveData<>();
    private final MutableLiveData<ItemPrice> filterPrices = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isDiscount = new MutableLiveData<>();


    private final MutableLiveData<List<ItemsFilter>> filters = new MutableLiveData<>();
    /**
     * Current Listing. items, networkState and meta derive from it, and retry reads it.
     */
    private final LiveData<Listing<Item>> result;
    private final LiveData<PagedList<Item>> items;
    private final LiveData<Resource<Unit>> networkState;
    private final LiveData<Meta> meta;

    public ItemsViewModel(ItemsRepository itemsRepository, ClientRepository clientRepository) {
        super(itemsRepository, clientRepository);
        this.clientRepository = clientRepository;
        // The listing is rebuilt whenever the filters, prices, group, sort key, query or discount flag change.
        result = Transformations.switchMap(filters,
                        new Function() {
                            @Override
                            public final LiveData apply(Object input) {
                                List it = (List) input;
                                // Each filter list starts a new subscription to filterPrices, and
                                // GroupIdSwitch carries the chain on to the group id.
                                return Transformations.switchMap(getFilterPrices(), new GroupIdSwitch<ItemPrice, LiveData<Listing<Item>>>(ItemsViewModel.this, itemsRepository, it));
                            }
                        }
        );
        // Posting null gives the chain's first two sources a value, so a listing appears once
        // groupId, sortKey, query and isDiscount have each been set. postValue delivers later on
        // the main thread, not during construction.
        setFilters(null);
        filterPrices.postValue(null);
        // Each derived stream switches to the matching LiveData of a new Listing as soon as it
        // replaces the old one.
        items = Transformations.switchMap(result, new PagedListSwitch<Listing<Item>, LiveData<PagedList<Item>>>());
        networkState = Transformations.switchMap(result, new NetworkStateSwitch<Listing<Item>, LiveData<Resource<Unit>>>());
        meta = Transformations.switchMap(result, new MetaSwitch<Listing<Item>, LiveData<Meta>>());
    }

    public final ClientRepository getClientRepository() {
        return clientRepository;
    }

    public final MutableLiveData<List<ItemsFilter>> getCurrentFilter() {
        return currentFilter;
    }

    public final MutableLiveData<ItemsSort> getCurrentSort() {
        return currentSort;
    }

    public final MutableLiveData<ItemPrice> getFilterPrices() {
        return filterPrices;
    }

    public final LiveData<PagedList<Item>> getItems() {
        return items;
    }

    public final LiveData<Meta> getMeta() {
        return meta;
    }

    public final LiveData<Resource<Unit>> getNetworkState() {
        return networkState;
    }

    public final MutableLiveData<ItemPrice> getRangePrices() {
        return rangePrices;
    }

    public final String getSortKey() {
        // Falls back to "default" while no sort key has been set or it was set to null.
        String value = sortKey.getValue();
        if (value == null) {
            value = "default";
        }
        return value;
    }

    public final MutableLiveData<Boolean> isDiscount() {
        return isDiscount;
    }

    public final void restart() {
        // Setting the same group id again bypasses setGroupId's equality check. Every stage below
        // the group id re-runs and the repository builds a fresh listing.
        groupId.setValue(groupId.getValue());
    }

    public final void retry() {
        // Does nothing when no listing exists yet or the listing has no retry action.
        Listing<Item> value = result.getValue();
        if (value != null) {
            Function0<Unit> retry = value.getRetry();
            if (retry != null) {
                retry.invoke();
            }
        }
    }

    public final void setDiscount(Boolean value) {
        // Skips equal values, including null over null, so an unchanged flag never rebuilds the
        // listing.
        if (Intrinsics.areEqual(isDiscount.getValue(), value)) {
            return;
        }
        isDiscount.setValue(value);
    }

    public final void setFilters(List<ItemsFilter> list) {
        // Posted rather than set, so it may be called from any thread and reaches the chain
        // asynchronously.
        filters.postValue(list);
    }

    public final void setGroupId(Long value) {
        // Skips only an unchanged non-null group id. Setting null while the value is already null
        // still emits.
        if (groupId.getValue() != null && Intrinsics.areEqual(groupId.getValue(), value)) {
            return;
        }
        groupId.setValue(value);
    }

    public final void setQuery(String value) {
        // Same rule as setGroupId: only an unchanged non-null query is skipped.
        if (query.getValue() != null && Intrinsics.areEqual(query.getValue(), value)) {
            return;
        }
        query.setValue(value);
    }

    public final void setSortKey(String value) {
        // Same rule as setGroupId: only an unchanged non-null sort key is skipped.
        if (sortKey.getValue() != null && Intrinsics.areEqual(sortKey.getValue(), value)) {
            return;
        }
        sortKey.setValue(value);
    }
}
