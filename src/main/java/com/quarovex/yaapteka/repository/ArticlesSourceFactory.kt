/*
 * Loads one page of items for the given article id, scoped to the current city; each page request
 * reads the city, calls the API, then runs fillInCartQuantity on the page's list.
 */
package com.quarovex.yaapteka.repository

import com.quarovex.yaapteka.api.base.BaseListResponse
import com.quarovex.yaapteka.repository.paging.SourceFactory
import com.quarovex.yaapteka.valueobject.Item

class ArticlesSourceFactory(
    private val repository: ItemsRepository,
    private val articleId: Long
) : SourceFactory<Item>() {
    override suspend fun getCallAsync(page: Int, pageSize: Int): BaseListResponse<Item> {
        val city = repository.citiesDao.currentCity()
        val list = repository.api.getArticlesItemsAsync(
            city.id,
            articleId,
            page,
            pageSize
        ).await()
        // The page's list goes through this step before the response is handed back to the paging
        // base.
        repository.fillInCartQuantity(list.list)
        return list
    }
}
