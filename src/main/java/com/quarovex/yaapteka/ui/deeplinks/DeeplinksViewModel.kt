/*
 * Supplies DeeplinksHandlerActivity with entity lookups by id, each published as LiveData of
 * Resource. Specials, articles and items work through an id LiveData mapped with switchMap onto a
 * repository query. Orders are fetched in a coroutine that posts loading, success or error into
 * orderResource. Notification reports are sent and never return a result.
 */
package com.quarovex.yaapteka.ui.deeplinks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.quarovex.yaapteka.repository.ArticlesRepository
import com.quarovex.yaapteka.repository.ClientRepository
import com.quarovex.yaapteka.repository.ItemsRepository
import com.quarovex.yaapteka.repository.OrdersRepository
import com.quarovex.yaapteka.repository.SpecialsRepository
import com.quarovex.yaapteka.valueobject.Article
import com.quarovex.yaapteka.valueobject.Item
import com.quarovex.yaapteka.valueobject.Order
import com.quarovex.yaapteka.valueobject.Resource
import com.quarovex.yaapteka.valueobject.Special
import kotlinx.coroutines.launch

class DeeplinksViewModel(
    private val itemsRepository: ItemsRepository,
    private val ordersRepository: OrdersRepository,
    private val specialsRepository: SpecialsRepository,
    private val articlesRepository: ArticlesRepository,
    private val clientRepository: ClientRepository
) : ViewModel() {

    /**
     * Each new value posted here makes the switchMap below drop the previous repository LiveData
     * and observe the one for the new id.
     */
    private val specialId = MutableLiveData<Long>()
    private val articleId = MutableLiveData<Long>()
    private val itemId = MutableLiveData<Long>()
    /**
     * Mutable and public, written only by getOrder in this class, while the activity reads it.
     */
    val orderResource = MutableLiveData<Resource<Order>>()

    val special: LiveData<Resource<Special>> = specialId.switchMap { id ->
        specialsRepository.getById(id)
    }

    val article: LiveData<Resource<Article>> = articleId.switchMap { id ->
        articlesRepository.getById(id)
    }

    /**
     * Item detail is requested with the first two arguments null and only the id.
     */
    val item: LiveData<Resource<Item>> = itemId.switchMap { id ->
        itemsRepository.getItemDetail(null, null, id)
    }

    fun getArticle(id: Long?) {
        // postValue sets the value on the main thread later, so the switchMap query starts after
        // this call returns.
        this.articleId.postValue(id)
    }

    fun getItem(id: Long?) {
        this.itemId.postValue(id)
    }

    /**
     * Posts LOADING, then SUCCESS with the first order returned or ERROR with the caught
     * throwable. A null id throws before the repository is called, and an empty result fails at
     * [0], so both end as ERROR.
     */
    fun getOrder(id: Long?) {
        viewModelScope.launch {
            orderResource.postValue(Resource.loading(null))
            try {
                orderResource.postValue(Resource.success(ordersRepository.getOrderDetailAsync(id ?: throw IllegalArgumentException("Order id is missing"))[0]))
            } catch (e: Throwable) {
                orderResource.postValue(Resource.error(e, null))
            }
        }
    }

    fun getSpecial(id: Long?) {
        this.specialId.postValue(id)
    }

    /**
     * Runs in viewModelScope, so it is cancelled when the view model is cleared; any throwable is
     * swallowed and the caller gets no outcome.
     */
    fun notification(id: Int) {
        viewModelScope.launch {
            try {
                clientRepository.notification(id)
            } catch (e: Throwable) {
                // failures are ignored
            }
        }
    }
}
