/*
 * Loads one page of items related to the cart by sending the current city and the ids of the cart
 * items, then fills in cart quantities on the result.
 */
package com.quarovex.yaapteka.repository

import com.quarovex.yaapteka.api.base.BaseListResponse
import com.quarovex.yaapteka.repository.paging.SourceFactory
import com.quarovex.yaapteka.valueobject.Item

class RelatedCartItemsSourceFactory(
    private val repository: ItemsRepository
) : SourceFactory<Item>() {

    override suspend fun getCallAsync(page: Int, count: Int): BaseListResponse<Item> {
        val params = mutableMapOf<String, Any>()
        params["city_id"] = repository.citiesDao.currentCityId()
        // The ids are read again for each page, so later pages reflect cart changes made in
        // between.
        params["id"] = repository.cartItemsDao.getCartItemsIds()
        params["page"] = page
        params["count"] = count
        val response = repository.api.getRelatedCartItemsAsync(params).await()
        repository.fillInCartQuantity(response.list)
        return response
    }
}
