package com.quarovex.yaapteka.ui.order_detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quarovex.yaapteka.repository.ItemsRepository
import com.quarovex.yaapteka.repository.OrdersRepository
import com.quarovex.yaapteka.repository.RegionsRepository
import com.quarovex.yaapteka.valueobject.Order
import com.quarovex.yaapteka.valueobject.OrderItem
import com.quarovex.yaapteka.valueobject.Resource
import kotlinx.coroutines.launch

class OrderDetailViewModel(
    private val itemsRepository: ItemsRepository,
    private val ordersRepository: OrdersRepository,
    private val regionsRepository: RegionsRepository
) : ViewModel() {

    val orderResource = MutableLiveData<Resource<Order>>()
    val cancelOrderResource = MutableLiveData<Resource<Order>>()
    val repeatOrderResource = MutableLiveData<Resource<Unit>>()

    fun cancelOrder(id: Long?, reason: String?) {
        viewModelScope.launch {
            // Loading is posted before the try, so observers see it even when the request fails
            // straight away.
            cancelOrderResource.postValue(Resource.loading(null))
            try {
                // Nothing beyond the loading state is posted when there is no id
                id?.let {
                    val order = ordersRepository.cancelOrderAsync(it, reason)
                    cancelOrderResource.postValue(Resource.success(order))
                }
            } catch (e: Throwable) {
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
                    // Only the first order of the returned list is shown. An empty list throws
                    // here, and the catch below posts that as an error state.
                    orderResource.postValue(Resource.success(order[0]))
                }
            } catch (e: Throwable) {
                orderResource.postValue(Resource.error(e, null))
            }
        }
    }

    fun repeatOrder(items: List<OrderItem>) {

    }

    /**
     * Unlike the calls above, this posts no Resource: any failure from the repository goes to the
     * caller.
     */
    suspend fun getSupportPhone(): String {
        val city = regionsRepository.getCurrentCity()
        return city.phone
    }
}
