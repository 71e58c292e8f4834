package com.quarovex.yaapteka.ui.order_confirm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quarovex.yaapteka.repository.ClientRepository
import com.quarovex.yaapteka.repository.ItemsRepository
import com.quarovex.yaapteka.repository.OrdersRepository
import com.quarovex.yaapteka.valueobject.Order
import com.quarovex.yaapteka.valueobject.OrderCheckItem
import com.quarovex.yaapteka.valueobject.Resource
import kotlinx.coroutines.launch

class OrderConfirmViewModel(
        val clientRepository: ClientRepository,
        private val ordersRepository: OrdersRepository,
        private val itemsRepository: ItemsRepository
) : ViewModel() {

    fun hasAccount() = clientRepository.hasAccount()

    val orderConfirmResource = MutableLiveData<Resource<Order>>()

    /**
     * Posts loading first, then either success with the order or error without data.
     */
    fun confirmOrder(uuid: String, storeId: Long, items: List<OrderCheckItem>) {
        viewModelScope.launch {
            orderConfirmResource.postValue(Resource.loading(null))
            // Anything thrown while confirming is posted as an error; a cart sync failure
            // after success was already posted is ignored.
            try {
                val order = ordersRepository.confirmOrder(uuid, storeId, items)
                orderConfirmResource.postValue(Resource.success(order))
                // The confirmed order empties the cart, so it is refreshed from the server
                runCatching { itemsRepository.syncAndGetCart() }
            } catch (exception: Throwable) {
                // Catches Throwable, so this also receives coroutine cancellation when the
                // ViewModel is cleared.
                orderConfirmResource.postValue(Resource.error(exception, null))
            }
        }
    }
}
