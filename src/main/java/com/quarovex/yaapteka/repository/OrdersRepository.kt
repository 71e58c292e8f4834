package com.quarovex.yaapteka.repository

import android.Manifest.permission.ACCESS_FINE_LOCATION
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.quarovex.yaapteka.api.ApiService
import com.quarovex.yaapteka.api.base.BaseListResponse
import com.quarovex.yaapteka.db.CartItemsDao
import com.quarovex.yaapteka.db.CitiesDao
import com.quarovex.yaapteka.repository.location.SuspendLocationProvider
import com.quarovex.yaapteka.repository.paging.Listing
import com.quarovex.yaapteka.repository.paging.SourceFactory
import com.quarovex.yaapteka.repository.permissons.PermissionResult
import com.quarovex.yaapteka.repository.permissons.SuspendPermission
import com.quarovex.yaapteka.valueobject.CartItem
import com.quarovex.yaapteka.valueobject.Order
import com.quarovex.yaapteka.valueobject.OrderCheckItem
import com.quarovex.yaapteka.valueobject.OrderCheckResponse
import com.quarovex.yaapteka.valueobject.Resource

class OrdersRepository(
    private val suspendLocationProvider: SuspendLocationProvider,
    private val citiesDao: CitiesDao,
    private val clientRepository: ClientRepository,
    private val cartItemsDao: CartItemsDao,
    private val itemsRepository: ItemsRepository,
    private val api: ApiService
) {
    suspend fun orderCheckAsync(
        permission: SuspendPermission,
        cartItems: List<CartItem>,
        query: String?
    ): List<OrderCheckResponse> {

        val fields = mutableMapOf<String, Any>()

        // Location is optional: a denied permission or a failing provider both give null, and the
        // check is sent without coordinates.
        val location = if (permission.requestPermissionsAsync(arrayOf(ACCESS_FINE_LOCATION)) is PermissionResult.Granted) {
            try {
                suspendLocationProvider.getCurrentLocation()
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }

        val cityId = citiesDao.currentCityId()

        fields["city_id"] = cityId
        fields["items"] = cartItems

        if (query != null) {
            fields["query"] = query
        }
        if (location != null) {
            fields["latitude"] = location.latitude
            fields["longitude"] = location.longitude
        }

        // apply hands back the response list itself; it only sets each store's distance from the
        // possibly null location.
        return api.ordersCheckAsync(fields).await().list.apply {
            flatMap { check ->
                check.stores
            }.forEach {
                it.setDistance(location)
            }
        }
    }

    suspend fun confirmOrder(
        uuid: String,
        storeId: Long,
        items: List<OrderCheckItem>
    ): Order {

        val fields = mutableMapOf<String, Any>(
            "uuid" to uuid,
            "store_id" to storeId,
            "items" to items.map { CartItem(it.id, it.availableItems) }
        )

        val order = api.confirmOrderAsync(fields).await()
        // Snapshot the cart before clearCart so each product's quantity can be written back
        // afterwards.
        val cartProducts = cartItemsDao.getCartItems()
        itemsRepository.clearCart()
        // Update cart products to reflect order
        cartProducts.forEach { cartProduct ->
            val orderProduct = items.findLast { it.id == cartProduct.itemId }
            if (orderProduct != null) {
                cartProduct.quantity -= orderProduct.availableItems
            }
            // Runs for every cart product, so items left out of the order get their old quantity
            // restored. Ordered ones keep the rest, e.g. 3 in cart with 2 available leaves 1.
            cartItemsDao.setCartQuantity(cartProduct.itemId, cartProduct.quantity)
        }
        return order
    }

    fun getOrders(isOver: Boolean? = null): LiveData<Listing<Order>> {
        val sourceFactory = object : SourceFactory<Order>() {
            override suspend fun getCallAsync(page: Int, count: Int): BaseListResponse<Order> {
                val fields: MutableMap<String, Any> = HashMap()

                if (isOver != null) {
                    fields["is_over"] = isOver
                }
                val cityId = citiesDao.currentCityId()
                fields["city_id"] = cityId
                fields["page"] = page
                fields["count"] = count

                return api.getOrdersAsync(fields).await().apply {
                    // cityName stays null when the city is not in the local table.
                    list.forEach { order ->
                        order.cityName = citiesDao.get(order.cityId)?.name
                    }
                }
            }
        }
        return sourceFactory.toLiveData()
    }

    suspend fun getOrderDetailAsync(orderId: Long): List<Order> {
        val cityId = citiesDao.currentCityId()
        val list = api.getOrderDetailAsync(cityId, orderId, mapOf("items" to true)).await().list
        list.forEach { order ->
            order.cityName = citiesDao.get(order.cityId)?.name
        }
        return list
    }

    suspend fun cancelOrderAsync(orderId: Long, reason: String?): Order {
        val cityId = citiesDao.currentCityId()
        return api.cancelOrderAsync(cityId, orderId, reason).await()
    }

    /**
     * Failures are only logged, so callers always continue.
     */
    suspend fun clearOrders() {
        try {
            api.clearOrdersAsync().await()
        } catch (ex: Throwable) {
            ex.printStackTrace()
        }
    }

    fun getHomeOrders(): LiveData<Resource<List<Order>>> {
        return liveData {
            emit(Resource.loading(null))

            // Without an account nothing is requested and an empty success is emitted after
            // loading.
            if (!clientRepository.hasAccount()) {
                emit(Resource.success(emptyList()))
                return@liveData
            }

            try {
                val fields: MutableMap<String, Any> = HashMap()
                fields["is_over"] = false // Get only active orders
                val cityId = citiesDao.currentCityId()
                fields["city_id"] = cityId
                fields["includes"] = mapOf("items" to false)
                fields["page"] = 1
                // First page only, capped at five active orders.
                fields["count"] = 5
                val orders = api.getOrdersAsync(fields).await().list
                orders.forEach {  order ->
                    order.cityName = citiesDao.get(order.cityId)?.name
                }
                emit(Resource.success(orders))
            } catch (e: Throwable) {
                e.printStackTrace()
                emit(Resource.error<List<Order>>(e, null))
            }
        }
    }

    fun hasOrders(): LiveData<Boolean> {
        return liveData {
            if (!clientRepository.hasAccount()) {
                emit(false)
                return@liveData
            }

            val fields: MutableMap<String, Any> = HashMap()

            val cityId = citiesDao.currentCityId()
            fields["city_id"] = cityId
            fields["page"] = 1
            // One row is enough to tell whether any order exists.
            fields["count"] = 1

            // Request or parsing failures are reported as no orders rather than as an error.
            val response = try {
                api.getOrdersAsync(fields).await()
            } catch (e: Throwable) {
                emit(false)
                return@liveData
            }

            try {
                emit(response.list.isNotEmpty())
            } catch (e: Throwable) {
                emit(false)
            }
        }
    }
}
