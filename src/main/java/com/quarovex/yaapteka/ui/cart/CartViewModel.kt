/*
 * Drives the cart screen: cart items and related-item pages are LiveData chains that begin loading
 * only once start or startRelated receives a value, with order, parameter and clear-cart state
 * exposed alongside. Changing a quantity writes through ItemsRepository and then re-posts start,
 * so switchMap asks the repository for a fresh cart LiveData. clearCart reports its progress as
 * loading, then success with the returned items, or error.
 */
package com.quarovex.yaapteka.ui.cart

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.quarovex.yaapteka.repository.ClientRepository
import com.quarovex.yaapteka.repository.ItemsRepository
import com.quarovex.yaapteka.repository.OrdersRepository
import com.quarovex.yaapteka.repository.ParametersRepository
import com.quarovex.yaapteka.ui.items.BaseItemsViewModel
import com.quarovex.yaapteka.valueobject.Item
import com.quarovex.yaapteka.valueobject.Resource
import kotlinx.coroutines.launch

class CartViewModel(
    val itemsRepository: ItemsRepository,
    val ordersRepository: OrdersRepository,
    parametersRepository: ParametersRepository,
    clientRepository: ClientRepository
) : BaseItemsViewModel(itemsRepository, clientRepository) {

    var start = MutableLiveData<Int>()
    var startRelated = MutableLiveData<Int>()

    val cartItems = Transformations.switchMap(start) {
        itemsRepository.getCartItems()
    }

    /**
     * Each post to startRelated obtains a new object from the repository; relatedItems then
     * switches to that object's pagedList and drops the previous one.
     */
    private val relatedItemsResponse = Transformations.switchMap(startRelated) {
        itemsRepository.getRelatedCartItemsSourceFactory()
    }

    val relatedItems = Transformations.switchMap(relatedItemsResponse) {
        it.pagedList
    }

    val clearCartResource = MutableLiveData<Resource<List<Item>>>()

    val hasOrders = ordersRepository.hasOrders()

    val discountInfoText = parametersRepository.getByKey("SALE_FIRST_ORDER_TEXT")

    val specialInfoText = parametersRepository.getByKey("SPECIAL_CARD_TEXT")

    override fun changeInCartQuantity(item: Item) {
        viewModelScope.launch {
            itemsRepository.changeInCartQuantity(item)

            // Posting the same value 0 still re-triggers switchMap, because LiveData dispatches
            // every value it is given without comparing it to the last one.
            start.postValue(0)
        }
    }

    fun clearCart() {
        viewModelScope.launch {
            clearCartResource.postValue(Resource.loading(null))

            try {
                val items = itemsRepository.clearCart()
                clearCartResource.postValue(Resource.success(items))
            } catch (t: Throwable) {
                clearCartResource.postValue(Resource.error(t, null))
            }
        }
    }

    fun getRelated() {
        startRelated.postValue(0)
    }

    fun startLoading() {
        start.postValue(0)
    }
}
