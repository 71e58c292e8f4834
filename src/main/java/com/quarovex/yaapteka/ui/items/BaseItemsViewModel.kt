/*
 * Shared base for item-list view models. Cart quantity changes and admission reports are handed to
 * the repository on viewModelScope, and the admission outcome is exposed through reportAdmission
 * as loading, then success or error.
 */
package com.quarovex.yaapteka.ui.items

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quarovex.yaapteka.repository.ClientRepository
import com.quarovex.yaapteka.repository.ItemsRepository
import com.quarovex.yaapteka.util.SingleLiveData
import com.quarovex.yaapteka.valueobject.Item
import com.quarovex.yaapteka.valueobject.Resource
import kotlinx.coroutines.launch

abstract class BaseItemsViewModel(
    private val itemsRepository: ItemsRepository,
    private val clientRepository: ClientRepository
) : ViewModel() {

    val reportAdmission = SingleLiveData<Resource<Unit>>()

    open fun changeInCartQuantity(item: Item) {
        viewModelScope.launch {
            itemsRepository.changeInCartQuantity(item)
        }
    }

    fun hasAccount() = clientRepository.hasAccount()

    open fun reportAdmission(uuid: String, item: Item) {
        // Loading is posted before launching, so observers see progress before the repository call
        // runs.
        reportAdmission.postValue(Resource.loading())
        viewModelScope.launch {
            // Any Throwable from the repository becomes an error Resource, so callers only see the
            // outcome through reportAdmission.
            try {
                itemsRepository.reportAdmission(uuid, item)
                reportAdmission.postValue(Resource.success())
            } catch (e: Throwable) {
                reportAdmission.postValue(Resource.error(e))
            }
        }
    }
}
