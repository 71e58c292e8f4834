/*
 * Backs the order detail screen with three independent actions (load, cancel, repeat), each run in
 * a coroutine in viewModelScope. Each action first posts a loading state to its own LiveData, then
 * a success or an error state, so the screen can watch each one separately. postValue is used
 * because the repository calls may finish off the main thread. getSupportPhone is a suspend
 * function and returns its value directly, so callers must call it from a coroutine.
 */
package com.quarovex.yaapteka.ui.order_detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quarovex.yaapteka.repository.ItemsRepository
import com.quarovex.yaapteka.repository.OrdersRepository
import com.quarovex.yaapteka.repository.RegionsRepository
import com.quarovex.yaapteka.valueobject.Item
import com.quarovex.yaapteka.valueobject.ItemPrice
import com.quarovex.yaapteka.valueobject.Order
import com.quarovex.yaapteka.valueobject.OrderItem
import com.quarovex.yaapteka.valueobject.Resource
import kotlinx.coroutines.launch

class OrderDetailViewModel(
    private val itemsRepository: ItemsRepository,
    private val ordersRepository: OrdersRepository,
    private val regionsRepository: RegionsRepository
) : ViewModel() {

    /**
     * Holds the order loaded by getOrder; error states carry no data.
     */
    val orderResource = MutableLiveData<Resource<Order>>()
    /**
     * Holds the order returned by the server after a cancel.
     */
    val cancelOrderResource = MutableLiveData<Resource<Order>>()
    /**
     * Carries only the state of a repeat, with no payload.
     */
    val repeatOrderResource = MutableLiveData<Resource<Unit>>()

    fun cancelOrder(id: Long?, reason: String?) {
        viewModelScope.launch {
            cancelOrderResource.postValue(Resource.loading(null))
            try {
                // Nothing beyond the loading state is posted when there is no id
                id?.let {
                    val order = ordersRepository.cancelOrderAsync(it, reason)
                    cancelOrderResource.postValue(Resource.success(order))
                }
            } catch (e: Throwable) {
                // Any failure from the repository is posted as an error with no data, and the
                // earlier loading state is replaced.
                cancelOrderResource.postValue(Resource.error(e, null))
            }
        }
    }

    fun getOrder(id: Long?) {
        viewModelScope.launch {
            orderResource.postValue(Resource.loading(null))
            try {
                // Nothing beyond the loading state is posted when there is no id
                id?.let {
                    val order = ordersRepository.getOrderDetailAsync(it)
                    // The detail call returns a list and only its first entry is shown; an empty
                    // list throws, and the catch below turns that into an error state.
                    orderResource.postValue(Resource.success(order[0]))
                }
            } catch (e: Throwable) {
                orderResource.postValue(Resource.error(e, null))
            }
        }
    }

    /**
     * Adds each item's ordered quantity to what the cart already holds, through the cart's own
     * repository (which syncs it with the server).
     */
    fun repeatOrder(items: List<OrderItem>) {
        viewModelScope.launch {
            repeatOrderResource.postValue(Resource.loading(null))
            try {
                // A null cart becomes an empty list, so every ordered item then starts from a
                // quantity of 0.
                val cart = itemsRepository.syncAndGetCart().orEmpty()
                items.forEach { orderItem ->
                    val inCart = cart.find { it.id == orderItem.id }?.inCartQuantity ?: 0
                    // The items are changed one at a time in order; if one call throws, the items
                    // before it stay changed and the whole repeat is posted as an error.
                    itemsRepository.changeInCartQuantity(
                        Item(
                            id = orderItem.id, name = orderItem.itemName, imageUrl = orderItem.imageUrl,
                            price = ItemPrice(orderItem.price, orderItem.price), oldPrice = null, priceUnit = null,
                            inCartQuantity = inCart + orderItem.quantity
                        )
                    )
                }
                // Success is posted only after every item has been changed.
                repeatOrderResource.postValue(Resource.success(Unit))
            } catch (e: Throwable) {
                repeatOrderResource.postValue(Resource.error(e, null))
            }
        }
    }

    suspend fun getSupportPhone(): String {
        val city = regionsRepository.getCurrentCity()
        // Returns an empty string when there is no current city or it has no phone.
        return city?.phone.orEmpty()
    }
}
