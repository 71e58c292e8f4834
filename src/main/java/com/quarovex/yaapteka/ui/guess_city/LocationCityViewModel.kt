/*
 * Holds the state of the city-guess screen. It has a trigger LiveData that starts a fresh
 * nearest-city guess in RegionsRepository and a LiveData with the result of saving the chosen
 * city. The activity calls requestNearest and setCurrentCity and observes nearestCity and
 * cityChosen.
 */
package com.quarovex.yaapteka.ui.guess_city

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quarovex.yaapteka.repository.RegionsRepository
import com.quarovex.yaapteka.valueobject.City
import com.quarovex.yaapteka.valueobject.Resource
import javax.inject.Inject
import kotlinx.coroutines.launch

class LocationCityViewModel @Inject constructor(
        private val regionsRepository: RegionsRepository) : ViewModel() {

    /**
     * Used only as a trigger: each posted value makes switchMap call guessCurrentCityResource
     * again, and the value -1 itself is never read. Several posts made before the main thread
     * handles them are merged into one.
     */
    val nearest = MutableLiveData<Long>()
    fun requestNearest() {
        nearest.postValue(-1L)
    }

    val nearestCity: LiveData<Resource<City?>> = Transformations.switchMap(nearest) {
        regionsRepository.guessCurrentCityResource()
    }

    val cityChosen = MutableLiveData<Resource<Long>>()
    fun setCurrentCity(cityId: Long) {
        // Posts LOADING, then SUCCESS or ERROR. Any Throwable from the repository becomes ERROR
        // with null data.
        viewModelScope.launch {
            cityChosen.postValue(Resource.loading(null))
            try {
                regionsRepository.setCurrentCity(cityId)
                cityChosen.postValue(Resource.success(null))
            } catch (e: Throwable) {
                cityChosen.postValue(Resource.error(e, null))
            }
        }
    }
}
