/*
 * Holds the barcode being looked up and turns it into an item lookup through ItemsRepository.
 * findItem and restart both post to the barcode LiveData, and itemResponse follows it by switching
 * to the repository's result. getItem reads the latest result without subscribing.
 */
package com.quarovex.yaapteka.ui.items_scan;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.quarovex.yaapteka.repository.ClientRepository;
import com.quarovex.yaapteka.repository.ItemsRepository;
import com.quarovex.yaapteka.ui.items.BaseItemsViewModel;
import com.quarovex.yaapteka.valueobject.Item;
import com.quarovex.yaapteka.valueobject.Resource;

public final class ItemsScanViewModel extends BaseItemsViewModel {

    /**
     * Source of every lookup; itemResponse only changes when this value is posted.
     */
    private final MutableLiveData<String> barcode = new MutableLiveData<>();
    private final LiveData<Resource<Item>> itemResponse;

    public ItemsScanViewModel(ItemsRepository itemsRepository,
                              ClientRepository clientRepository) {
        super(itemsRepository, clientRepository);

        // switchMap drops the previous repository LiveData each time a new barcode arrives, so a
        // slower older lookup cannot overwrite a newer result.
        itemResponse = Transformations.switchMap(barcode, it -> itemsRepository.getItemByBarcode(it));
    }

    public LiveData<Resource<Item>> getItemResponse() {
        return itemResponse;
    }

    public void findItem(String code) {
        // postValue delivers on the main thread later; several quick calls may collapse into only
        // the last code.
        barcode.postValue(code);
    }

    public void restart() {
        // Re-emit the current barcode to repeat the lookup
        barcode.postValue(barcode.getValue());
    }

    /**
     * Returns null both when no response has arrived and when the resource carries no data.
     */
    public Item getItem() {
        Resource<Item> value = itemResponse.getValue();
        return value == null ? null : value.getData();
    }
}
