/*
 * Registers a phone number through ClientRepository and publishes the outcome as a Resource on a
 * single-event LiveData, reusing an in-memory per-phone result until it expires. register either
 * replays the cached Resource at once or launches a coroutine that posts loading, then success or
 * error.
 */
package com.quarovex.yaapteka.ui.auth

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.quarovex.yaapteka.repository.ClientRepository
import com.quarovex.yaapteka.util.SingleLiveData
import com.quarovex.yaapteka.valueobject.AuthResponse
import com.quarovex.yaapteka.valueobject.Resource
import kotlinx.coroutines.launch

class AuthViewModel(private val clientRepository: ClientRepository, application: Application) : AndroidViewModel(application) {

    /**
     * Keyed by the exact phone string; only successful results are stored, so a failed attempt is
     * tried again on the next call.
     */
    private val cache = hashMapOf<String, Resource<AuthResponse>>()

    var response = SingleLiveData<Resource<AuthResponse>>()

    override fun onCleared() {
        super.onCleared()
        response.postValue(Resource.success(null))
    }

    fun register(phone: String) {
        val cachedResponse = cache[phone]?.data
        if (cachedResponse != null && !cachedResponse.isExpired()) {
            // Show cached
            response.value = cache[phone]
        } else {
            viewModelScope.launch {
                response.postValue(Resource.loading(null))

                try {
                    // True only when the Play Services check returns SUCCESS; any other status
                    // sends false to the repository.
                    val newUser = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getApplication(), 10200000) == ConnectionResult.SUCCESS

                    val r = clientRepository.register(phone, newUser)

                    cache[phone] = Resource.success(r)
                    response.postValue(Resource.success(r))
                } catch (t: Throwable) {
                    response.postValue(Resource.error(t, null))
                }
            }
        }
    }
}
