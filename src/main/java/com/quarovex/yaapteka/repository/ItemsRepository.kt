/*
 * Combines a local cart table, city and suggestion stores, a client account check and a remote API
 * for catalog items. Cart, detail and listing reads are handed to helper network and
 * source-factory objects, which take this repository and use its internal DAOs and API. Cart edits
 * are written locally first. syncAndGetCart then pushes queued changes, or fetches the server cart
 * when nothing is queued, and replaces the local cart with the server's copy. Without an account,
 * changes stay local and the sync methods return null.
 */
package com.quarovex.yaapteka.repository

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.quarovex.yaapteka.api.ApiService
import com.quarovex.yaapteka.db.CartItemsDao
import com.quarovex.yaapteka.db.CitiesDao
import com.quarovex.yaapteka.db.SuggestionDao
import com.quarovex.yaapteka.repository.workers.SyncCartWorker
import com.quarovex.yaapteka.valueobject.CartItem
import com.quarovex.yaapteka.valueobject.Item
import com.quarovex.yaapteka.valueobject.ItemPrice
import com.quarovex.yaapteka.valueobject.ItemsFilter
import com.quarovex.yaapteka.valueobject.Resource
import com.quarovex.yaapteka.valueobject.Suggest

class ItemsRepository(
    private val application: Application,
    internal val citiesDao: CitiesDao,
    internal val cartItemsDao: CartItemsDao,
    internal val suggestionDao: SuggestionDao,
    internal val clientRepository: ClientRepository,
    internal val api: ApiService
) {
    fun getCartItems(): LiveData<Resource<List<Item>>> = CartItemsNetwork(this).run()

    suspend fun fillInCartQuantity(items: List<Item>) {
        // Makes one DAO lookup per item, and an item with no cart row gets 0.
        items.forEach { item ->
            item.inCartQuantity = cartItemsDao.getCartQuantity(item.id) ?: 0
        }
    }

    fun getCartCount() = cartItemsDao.getCartCount()

    fun getItemsSuggestions(query: String): LiveData<List<Suggest>> = liveData { loadSuggestions(query, this@ItemsRepository) }

    suspend fun saveSuggestInHistory(suggestion: String) {
        suggestionDao.insert(Suggest(suggestion, true, null))
    }

    /**
     * Any mix of barcode, code or id may be given; each defaults to null and is passed on
     * unchanged.
     */
    fun getItemDetail(barcode: String? = null, code: String? = null, id: Long? = null) = ItemDetailNetwork(this, barcode, code, id).run()

    fun getSpecialsSourceFactory(categoryId: Long) = SpecialsSourceFactory(this, categoryId).toLiveData()
    fun getNoveltiesSourceFactory(categoryId: Long) = NoveltiesSourceFactory(this, categoryId).toLiveData()
    fun getArticlesSourceFactory(categoryId: Long) = ArticlesSourceFactory(this, categoryId).toLiveData()

    /**
     * A null parents becomes "default", and query defaults to an empty string.
     */
    fun getItemsSourceFactory(
        categoryId: Long,
        parents: String?,
        query: String = "",
        is_new: Boolean? = null,
        sort: List<ItemsFilter>?,
        price: ItemPrice?
    ) = ItemsSourceFactory(this, parents ?: "default", sort, price, is_new, categoryId, query).toLiveData()

    fun getRelatedCartItemsSourceFactory() = RelatedCartItemsSourceFactory(this).toLiveData()

    fun getAnalogsSourceFactory(itemId: Long) = AnalogsSourceFactory(this, itemId).toLiveData()

    fun getItemByBarcode(barcode: String) = ItemByBarcodeNetwork(this, barcode).run()

    suspend fun reportAdmission(type: String, item: Item) {
        val id = item.id
        api.reportAdmissionAsync(type, id, citiesDao.currentCityId().toLong()).await()
    }

    fun getSalesListing(is_new: Boolean? = null) = SalesListingSourceFactory(this, is_new).toLiveData()

    suspend fun changeInCartQuantity(item: Item, is_include_items: Boolean = true): List<Item>? {
        // A quantity of 0 deletes the row instead of storing zero; the sync below sends the
        // removal to the server.
        if (item.inCartQuantity == 0) {
            cartItemsDao.removeFromCart(item.id.toLong())
        } else {
            cartItemsDao.setCartQuantity(item.id.toLong(), item.inCartQuantity)
        }
        return syncAndGetCart(item, is_include_items)
    }

    suspend fun clearCart(): List<Item>? {
        var items: List<Item>? = null
        if (clientRepository.hasAccount()) {
            val cartItems = cartItemsDao.getCartItemsIds().map { CartItem(it, 0) }
            // Every local cart id is sent with quantity 0 before the local table is cleared.
            // Without an account, only the local clear happens and null is returned.
            items = api.changeCartAsync(mutableMapOf("city_id" to citiesDao.currentCity().id, "items" to cartItems, "is_include_items" to true)).await()?.list
        }
        cartItemsDao.clearCart()
        return items
    }

    suspend fun syncAndGetCart(item: Item? = null, is_include_items: Boolean = true): List<Item>? {
        if (!clientRepository.hasAccount()) return null
        val cartQueueItems = cartItemsDao.getForSync()
        val city = citiesDao.currentCity()

        // The removed item is added to the queue here, with quantity 0 and false, because
        // changeInCartQuantity deleted its local row before this call.
        if (item != null && item.inCartQuantity == 0) cartQueueItems.add(CartItem(item.id.toLong(), item.inCartQuantity, false))

        // A non-empty queue is pushed with changeCartAsync; otherwise the server cart is fetched.
        // Either failure is printed and yields null.
        val cartRemoteItems = if (cartQueueItems.size > 0) {
            try {
                api.changeCartAsync(mutableMapOf("city_id" to city.id, "items" to cartQueueItems, "is_include_items" to is_include_items)).await()?.list
            } catch (e: Throwable) {
                e.printStackTrace()
                try {
                    // This has its own try, so a failure to start the worker still ends in null
                    // rather than an exception.
                    SyncCartWorker.start(application.applicationContext, item)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                null
            }
        } else {
            try {
                api.getCartAsync(city.id).await().list
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }
        }

        // Null leaves the local cart as it was. Otherwise the local cart is rebuilt from the
        // server list. For example, two returned items with quantities 3 and 1 give two rows, each
        // written with a third argument of 1.
        return if (cartRemoteItems == null) null
        else {
            cartItemsDao.clearCart()
            cartRemoteItems.forEach { item ->
                cartItemsDao.setCartQuantity(item.id.toLong(), item.inCartQuantity, 1)
            }
            cartRemoteItems
        }
    }
}
