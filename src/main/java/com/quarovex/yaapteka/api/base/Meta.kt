package com.quarovex.yaapteka.api.base

import com.quarovex.yaapteka.valueobject.FilterGroup
import com.quarovex.yaapteka.valueobject.ItemPrice
import com.quarovex.yaapteka.valueobject.ItemsFilter
import com.quarovex.yaapteka.valueobject.ItemsSort

/**
 * What a list response tells about the whole result: the total count for paging, and for items
 * the sorts, filters, price range and groups the screen offers.
 */
data class Meta(
    val total: Int?,
    val sorts: List<ItemsSort>?,
    val filters: List<ItemsFilter>?,
    val prices: ItemPrice?,
    val groups: List<FilterGroup>?
)
