/*
 * Builds the cart's item list: when the client has an account it first calls syncAndGetCart, then
 * reads the cart item ids from cartItemsDao and fetches those items for the current city in one
 * request.
 */
package com.quarovex.yaapteka.repository

import com.quarovex.yaapteka.repository.coroutines.Network
import com.quarovex.yaapteka.valueobject.City
import com.quarovex.yaapteka.valueobject.Item

class CartItemsNetwork(private val repository: ItemsRepository) : Network<List<Item>>() {
    override suspend fun createCallAsync(): List<Item> {
        if (repository.clientRepository.hasAccount()) {
            repository.syncAndGetCart()
        }
        val cartItemsIds = repository.cartItemsDao.getCartItemsIds()
        // An empty cart returns here without reading the city or calling the API.
        if (cartItemsIds.isEmpty()) {
            return emptyList()
        }
        val params: MutableMap<String, Any?> = LinkedHashMap()
        val city: City = repository.citiesDao.currentCity()
        params["city_id"] = city.id
        // The whole id list goes under one key, so every cart item comes back from this single
        // call.
        params["id"] = cartItemsIds
        val items: List<Item> = repository.api.getItemsByIdsAsync(params).await().list
        repository.fillInCartQuantity(items)
        return items
    }
}
