/*
 * Turns a search query and a reload trigger into a region list from RegionsRepository. It also
 * exposes the stored current city. It saves a newly chosen city and reports loading, success or
 * error through cityChosen.
 */
package com.quarovex.yaapteka.ui.citychoose

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quarovex.yaapteka.repository.ItemsRepository
import com.quarovex.yaapteka.repository.RegionsRepository
import com.quarovex.yaapteka.valueobject.City
import com.quarovex.yaapteka.valueobject.Region
import com.quarovex.yaapteka.valueobject.Resource
import javax.inject.Inject
import kotlinx.coroutines.launch

@Suppress("EXPERIMENTAL_API_USAGE")
class CityChooseViewModel @Inject constructor(
    val regionsRepository: RegionsRepository,
    val itemsRepository: ItemsRepository
) : ViewModel() {
    val searchQuery = MutableLiveData<String>()
    val start = MutableLiveData<Long>()
    /**
     * Each new start value rebuilds the inner switchMap, which queries again with the latest
     * search text, so loadRegions acts as a retry. A query change alone only swaps the inner
     * repository source.
     */
    val regions: LiveData<Resource<List<Region>>> = Transformations.switchMap(start) { Transformations.switchMap(searchQuery) { q -> regionsRepository.getRegions(q) } }
    val currentCity: LiveData<City?> = regionsRepository.getCurrentCityLiveData()
    val cityChosen = MutableLiveData<Resource<Long>>()

    /**
     * start is set before searchQuery, so the first region request uses the empty query.
     */
    init {
        loadRegions()
        searchQuery.value = ""
    }

    fun loadRegions() {
        start.value = 0L
    }
    
    /**
     * Each posted resource carries cityId, so an error can be retried with the same id. postValue
     * can merge the loading state with a quick result, so observers may never see it.
     */
    fun setCurrentCity(cityId: Long) {
        viewModelScope.launch {
            cityChosen.postValue(Resource.loading(cityId))
            try {
                regionsRepository.setCurrentCity(cityId)
                cityChosen.postValue(Resource.success(cityId))
            } catch (error: Throwable) {
                cityChosen.postValue(Resource.error(error, cityId))
            }
        }
    }
    
}
