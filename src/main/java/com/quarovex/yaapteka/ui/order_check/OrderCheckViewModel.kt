/*
 * Runs an order check for a cart through the orders repository and exposes the result, along with
 * the current city, as LiveData. Each orderCheck call launches a coroutine on viewModelScope,
 * which is cancelled when the ViewModel is cleared. That coroutine posts a loading state, then
 * either success or error, into stores.
 */
package com.quarovex.yaapteka.ui.order_check

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quarovex.yaapteka.repository.OrdersRepository
import com.quarovex.yaapteka.repository.RegionsRepository
import com.quarovex.yaapteka.repository.permissons.SuspendPermission
import com.quarovex.yaapteka.valueobject.CartItem
import com.quarovex.yaapteka.valueobject.City
import com.quarovex.yaapteka.valueobject.OrderCheckResponse
import com.quarovex.yaapteka.valueobject.Resource

import kotlinx.coroutines.launch

class OrderCheckViewModel(private val ordersRepository: OrdersRepository,
                          val regionsRepository: RegionsRepository,
                          private val permission: SuspendPermission
) : ViewModel() {

    var stores: MutableLiveData<Resource<List<OrderCheckResponse>>> = MutableLiveData()

    val currentCity = MutableLiveData<City>()

    init {
        viewModelScope.launch {
            // The city is fetched only once, when the ViewModel is created, so observers get no
            // value until this finishes.
            currentCity.postValue(regionsRepository.getCurrentCity())
        }
    }

    fun orderCheck(cartItems: List<CartItem>, query: String? = null) {
        viewModelScope.launch {
            // The loading state carries null data, so the previous list is not kept while the new
            // request runs.
            stores.postValue(Resource.loading(null))
            try {
                val response = ordersRepository.orderCheckAsync(permission, cartItems, query)
                stores.postValue(Resource.success(response))
            } catch (throwable: Throwable) {
                stores.postValue(Resource.error(throwable, null))
            }
        }
    }
}
