/*
 * Loads pages of sale items for the paging SourceFactory from the current city's sales list,
 * optionally narrowed by isMain.
 */
package com.quarovex.yaapteka.repository

import com.quarovex.yaapteka.api.base.BaseListResponse
import com.quarovex.yaapteka.repository.paging.SourceFactory
import com.quarovex.yaapteka.valueobject.Item

class SalesListingSourceFactory(
    private val repository: ItemsRepository,
    private val isMain: Boolean?
) : SourceFactory<Item>() {
    override suspend fun getCallAsync(page: Int, pageSize: Int): BaseListResponse<Item> {
        val cityId = repository.citiesDao.currentCityId()
        // A null isMain is passed to the API as it is; fillInCartQuantity receives each page's
        // list before the response is returned.
        return repository.api.getSalesItems(cityId, isMain, page, pageSize)
            .await()
            .apply { repository.fillInCartQuantity(list) }
    }
}
