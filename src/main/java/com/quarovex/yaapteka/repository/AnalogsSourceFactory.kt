/*
 * Loads one page of items for the given item id, scoped to the current city; each page request
 * reads the city, calls the API, then runs fillInCartQuantity on the page's list.
 */
package com.quarovex.yaapteka.repository

import com.quarovex.yaapteka.api.base.BaseListResponse
import com.quarovex.yaapteka.repository.paging.SourceFactory
import com.quarovex.yaapteka.valueobject.Item

class AnalogsSourceFactory(
    private val repository: ItemsRepository,
    private val itemId: Long
) : SourceFactory<Item>() {
    override suspend fun getCallAsync(page: Int, pageSize: Int): BaseListResponse<Item> {
        // The city is read on every page request, so a change of city applies from the next page
        // on.
        val city = repository.citiesDao.currentCity()
        val list = repository.api.getAnalogsAsync(
            city.id,
            itemId,
            page,
            pageSize
        ).await()
        repository.fillInCartQuantity(list.list)
        return list
    }
}
