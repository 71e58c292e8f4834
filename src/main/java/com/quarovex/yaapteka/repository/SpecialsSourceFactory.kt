/*
 * Loads pages of items for one special offer, identified by specialId, for the paging
 * SourceFactory.
 */
package com.quarovex.yaapteka.repository

import com.quarovex.yaapteka.api.base.BaseListResponse
import com.quarovex.yaapteka.repository.paging.SourceFactory
import com.quarovex.yaapteka.valueobject.Item

class SpecialsSourceFactory(
    private val repository: ItemsRepository,
    private val specialId: Long
) : SourceFactory<Item>() {
    override suspend fun getCallAsync(page: Int, pageSize: Int): BaseListResponse<Item> {
        // The city id is taken from the full current city object.
        val cityId = repository.citiesDao.currentCity().id
        // fillInCartQuantity receives each page's list before the response is returned.
        return repository.api.getSpecialItemsAsync(cityId, specialId, page, pageSize)
            .await()
            .apply { repository.fillInCartQuantity(list) }
    }
}
