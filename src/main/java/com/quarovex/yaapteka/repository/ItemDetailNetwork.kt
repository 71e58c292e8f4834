/*
 * Fetches detail for one item in the current city, identified by barcode, code or id, each
 * nullable and passed to the API as given, with properties requested.
 */
package com.quarovex.yaapteka.repository

import com.quarovex.yaapteka.repository.coroutines.Network
import com.quarovex.yaapteka.valueobject.Item

class ItemDetailNetwork(
    private val repository: ItemsRepository,
    private val barcode: String?,
    private val code: String?,
    private val id: Long?
) : Network<Item>() {
    override suspend fun createCallAsync(): Item {
        val city = repository.citiesDao.currentCity()
        val item = repository.api.getItemDetailAsync(
            city.id, barcode, code, id,
            mapOf("properties" to true)
        ).await()
        // The single item is wrapped in a list so it goes through the same fillInCartQuantity step
        // as list results.
        repository.fillInCartQuantity(listOf(item))
        return item
    }
}
