/*
 * Keeps a search query and a store id, and turns their latest pair into a store list from the
 * stores repository. It also loads the current city once, on creation. The stores list emits
 * nothing until both inputs have a value, so start or getStoreById must be called first.
 */
package com.quarovex.yaapteka.ui.stores

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quarovex.yaapteka.repository.RegionsRepository
import com.quarovex.yaapteka.repository.StoresRepository
import com.quarovex.yaapteka.repository.permissons.SuspendPermission
import com.quarovex.yaapteka.valueobject.City
import com.quarovex.yaapteka.valueobject.Resource
import com.quarovex.yaapteka.valueobject.Store
import kotlinx.coroutines.launch

class StoresViewModel(
    private val storesRepository: StoresRepository,
    val regionsRepository: RegionsRepository,
    locationPermission: SuspendPermission
) : ViewModel() {

    val query = MutableLiveData<String>()
    private val storeId = MutableLiveData<Long>()

    val currentCity = MutableLiveData<City>()

    /**
     * Fetched in a coroutine and posted, so currentCity stays empty until the repository answers.
     */
    init {
        viewModelScope.launch {
            currentCity.postValue(regionsRepository.getCurrentCity())
        }
    }

    /**
     * Each new query builds a fresh inner mapping on storeId, which picks up the id already held.
     * getStores is therefore re-run whenever either value changes.
     */
    val stores: LiveData<Resource<List<Store>>> = Transformations.switchMap(query) { query ->
        Transformations.switchMap(storeId) { storeId ->
            storesRepository.getStores(
                locationPermission,
                query,
                storeId
            )
        }
    }

    fun start() {
        query.postValue("")
        storeId.postValue(0L)
    }

    /**
     * The query is posted before the id, so the chain reacts to the cleared query first and then
     * to the new id.
     */
    fun getStoreById(id: Long) {
        query.postValue("")
        storeId.postValue(id)
    }
}
