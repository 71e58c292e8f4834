/*
 * Serves the menu screen: the account phone and whether an account exists, a parameter looked up
 * by key, and the outcome of signing out. A key posted through getSocial drives a switchMap that
 * queries parametersRepository, so observers of social get that key's lookup. logout runs in
 * viewModelScope and reports success or failure only through signOutResponse.
 */
package com.quarovex.yaapteka.ui.menu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quarovex.yaapteka.repository.ClientRepository
import com.quarovex.yaapteka.repository.ParametersRepository
import com.quarovex.yaapteka.valueobject.Parameter
import com.quarovex.yaapteka.valueobject.Resource
import kotlinx.coroutines.launch

class MenuViewModel constructor(
    val clientRepository: ClientRepository,
    private val parametersRepository: ParametersRepository
) : ViewModel() {

    private val _social = MutableLiveData<String>()
    /**
     * switchMap drops the LiveData from the previous key, so observers only see the lookup for the
     * latest key passed to getSocial.
     */
    val social: LiveData<Resource<Parameter>> = Transformations.switchMap(_social) {
        parametersRepository.getByKey(it)
    }

    val signOutResponse = MutableLiveData<Resource<Unit>>()

    fun getAccountPhone() = clientRepository.accountPhone

    fun getSocial(social: String) {
        _social.postValue(social)
    }

    fun hasAccount(): Boolean = clientRepository.hasAccount()

    fun logout() {
        viewModelScope.launch {
            try {
                clientRepository.logout()
                val success = Resource.success(Unit)
                // removeClient runs only after logout returns without throwing; an exception from
                // either call is posted as an error with no data instead of success.
                clientRepository.removeClient()
                signOutResponse.postValue(success)
            } catch (error: Throwable) {
                signOutResponse.postValue(Resource.error(error, null))
            }
        }
    }
}
