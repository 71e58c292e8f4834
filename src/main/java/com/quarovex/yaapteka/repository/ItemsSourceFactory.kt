/*
 * Builds the request body for one page of the item listing from the sort, facet filters, price
 * range, discount flag, group and query given at construction, sends it and fills in cart
 * quantities on the returned items. Each call rebuilds the body from scratch and reads the current
 * city again, so later pages follow a city change.
 */
package com.quarovex.yaapteka.repository

import com.quarovex.yaapteka.api.base.BaseListResponse
import com.quarovex.yaapteka.repository.paging.SourceFactory
import com.quarovex.yaapteka.valueobject.Filter
import com.quarovex.yaapteka.valueobject.Item
import com.quarovex.yaapteka.valueobject.ItemPrice
import com.quarovex.yaapteka.valueobject.ItemsFilter

class ItemsSourceFactory(
    private val repository: ItemsRepository,
    private val sort: String,
    private val filters: List<ItemsFilter>?,
    private val filterPrices: ItemPrice?,
    private val isDiscount: Boolean?,
    private val groupId: Long,
    private val query: String,
) : SourceFactory<Item>() {

    override suspend fun getCallAsync(page: Int, count: Int): BaseListResponse<Item> {
        val body = mutableMapOf<String, Any>()
        // A sort of "default" adds no sorts key at all.
        if (sort != "default") body["sorts"] = mapOf("key" to sort)

        val cityId = repository.citiesDao.currentCityId()

        val includes = linkedMapOf<String, Any>("sorts" to 1, "filters" to 1, "prices" to 1)

        val filterBody = mutableListOf<Filter>()
        filters?.forEach { filter ->
            val faset = filter.data ?: emptyList()

            if (faset.isNotEmpty() && filter.key.isNotEmpty()) {
                val currentFilter = Filter()

                currentFilter.key = filter.key

                val currentData = mutableListOf<String>()

                // only checked facets are sent; a filter without any is skipped
                for (item in faset) if (item.checked) currentData.add(item.key)
                if (currentData.size > 0) {
                    currentFilter.data = currentData
                    filterBody.add(currentFilter)
                }
            }
        }

        filterPrices?.let { body["prices"] = mapOf("max_price" to it.max, "min_price" to it.min) }

        if (isDiscount == true) {
            body["is_discount"] = true
            // Groups are requested in includes only when the listing is limited to discounted
            // items.
            includes["groups"] = 1
        }

        body["city_id"] = cityId
        // A group id of 0 and an empty query are left out of the body.
        if (groupId != 0L) body["group_id"] = groupId
        if (query.isNotEmpty()) body["query"] = query
        body["page"] = page
        body["count"] = count

        // The filters list is sent even when it is empty, for example when no facet is checked.
        body["filters"] = filterBody

        body["includes"] = includes

        val response = repository.api.getItemsAsync(body).await()
        repository.fillInCartQuantity(response.list)
        return response
    }
}
