/*
 * Loads one page of items for a novelty id in the current city and fills in their cart quantities
 * before returning the page.
 */
package com.quarovex.yaapteka.repository

import com.quarovex.yaapteka.api.base.BaseListResponse
import com.quarovex.yaapteka.repository.paging.SourceFactory
import com.quarovex.yaapteka.valueobject.Item

class NoveltiesSourceFactory(
    private val repository: ItemsRepository,
    private val noveltyId: Long
) : SourceFactory<Item>() {

    override suspend fun getCallAsync(page: Int, count: Int): BaseListResponse<Item> {
        // Here the id comes from the full current city record rather than from currentCityId.
        val cityId = repository.citiesDao.currentCity().id
        val response = repository.api.getNoveltiesItemsAsync(cityId, noveltyId, page, count).await()
        repository.fillInCartQuantity(response.list)
        return response
    }
}
