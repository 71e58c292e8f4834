/*
 * Looks up an item by barcode in the current city, asking for its properties, and returns the
 * first match, or null when the list is empty.
 */
package com.quarovex.yaapteka.repository

import com.quarovex.yaapteka.repository.coroutines.Network
import com.quarovex.yaapteka.valueobject.Item

class ItemByBarcodeNetwork(
    private val repository: ItemsRepository,
    private val barcode: String
) : Network<Item?>() {
    override suspend fun createCallAsync(): Item? {
        val city = repository.citiesDao.currentCity()
        val list = repository.api.getItemByBarcodeAsync(
            city.id,
            barcode,
            mapOf("properties" to true)
        ).await().list
        // fillInCartQuantity runs on the whole list, but only the first element is returned; two
        // matches yield the first.
        return if (list.isEmpty()) null
        else {
            repository.fillInCartQuantity(list)
            list[0]
        }
    }
}
