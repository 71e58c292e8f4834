/*
 * Gives the orders screen a paged order list and its loading state, both driven by the start
 * trigger. Every value posted to start makes switchMap ask the repository for a new Listing, and
 * orders and ordersState follow whichever Listing is current. Refresh invalidates the current data
 * source, retry calls the Listing's retry, and clearOrders empties the repository before posting
 * start again.
 */
package com.quarovex.yaapteka.ui.orders

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import com.quarovex.yaapteka.repository.ClientRepository
import com.quarovex.yaapteka.repository.OrdersRepository
import com.quarovex.yaapteka.repository.paging.Listing
import com.quarovex.yaapteka.valueobject.Order
import com.quarovex.yaapteka.valueobject.Resource
import kotlinx.coroutines.launch

class OrdersViewModel(
    clientRepository: ClientRepository,
    private val ordersRepository: OrdersRepository
) : ViewModel() {

    /**
     * Read once, when the ViewModel is constructed.
     */
    val hasAccount: Boolean = clientRepository.hasAccount()

    val start = MutableLiveData<Long>()

    /**
     * The posted value is ignored. Any post, even 0L again, produces a new getOrders() call.
     */
    private val orderResponse: LiveData<Listing<Order>> = Transformations.switchMap(start) {
        ordersRepository.getOrders()
    }

    init {
        start.postValue(0L)
    }

    val orders: LiveData<PagedList<Order>> =
        Transformations.switchMap(orderResponse) { it.pagedList }

    val ordersState: LiveData<Resource<Unit>> =
        Transformations.switchMap(orderResponse) { it.networkState }

    fun clearOrders() {
        viewModelScope.launch {
            ordersRepository.clearOrders()
            // Posting after clearOrders() returns means the new Listing loads only after the old
            // data is cleared.
            start.postValue(0L)
        }
    }

    fun refreshOrders() {
        // Does nothing until a Listing and its first paged list exist.
        orderResponse.value?.pagedList?.value?.dataSource?.invalidate()
    }

    fun retryOrders() {
        orderResponse.value?.retry?.invoke()
    }
}
