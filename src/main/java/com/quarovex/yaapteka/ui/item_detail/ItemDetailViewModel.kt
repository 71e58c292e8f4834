/*
 * Loads an item's detail and a paged list of its analogs from the repository, each driven by an id
 * held in LiveData. Posting an id makes switchMap drop the previous source and subscribe to a new
 * repository result. The analog Listing is split into its paged list and its network state.
 * Callers post ids through getItem and getAnalogs, and restart re-posts the current item id.
 */
package com.quarovex.yaapteka.ui.item_detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.quarovex.yaapteka.repository.ClientRepository
import com.quarovex.yaapteka.repository.ItemsRepository
import com.quarovex.yaapteka.repository.paging.Listing
import com.quarovex.yaapteka.ui.items.BaseItemsViewModel
import com.quarovex.yaapteka.valueobject.Item
import com.quarovex.yaapteka.valueobject.Resource
import androidx.paging.PagedList


class ItemDetailViewModel(
    itemsRepository: ItemsRepository,
    clientRepository: ClientRepository
) : BaseItemsViewModel(itemsRepository, clientRepository) {

    private val lvItemId = MutableLiveData<Long>()
    private val lvAnalogId = MutableLiveData<Long>()

    val item: LiveData<Resource<Item>> = Transformations.switchMap(lvItemId) {
        itemsRepository.getItemDetail(id = it)
    }

    /**
     * Both analogs and analogState switch on this single Listing, so one new analog id swaps the
     * list and its loading state together.
     */
    private val analogResponse: LiveData<Listing<Item>> =
        Transformations.switchMap(lvAnalogId) {
            itemsRepository.getAnalogsSourceFactory(it)
        }

    val analogs: LiveData<PagedList<Item>> =
        Transformations.switchMap(analogResponse) { it.pagedList }

    val analogState: LiveData<Resource<Unit>> =
        Transformations.switchMap(analogResponse) { it.networkState }

    fun getAnalogs(id: Long) {
        lvAnalogId.postValue(id)
    }

    fun getItem(id: Long?) {
        lvItemId.postValue(id)
    }

    /**
     * This re-emits the last item id, so switchMap asks the repository for the detail again even
     * when the id has not changed.
     */
    fun restart() {
        lvItemId.postValue(lvItemId.value)
    }
}
