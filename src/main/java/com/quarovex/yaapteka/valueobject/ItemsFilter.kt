/*
 * A filter group, identified by key, that holds an optional list of facets and can be compared
 * against another group for list diffing. It also carries the holderExpand and query fields, which
 * are outside the constructor.
 */
package com.quarovex.yaapteka.valueobject

import com.quarovex.yaapteka.api.base.ExcludeSerialization
import com.quarovex.yaapteka.ui.widget.sectionedadapter.Diffable

import java.io.Serializable

class ItemsFilter(
        val key: String,
        var data: List<ItemsFilterFaset>?,
        @ExcludeSerialization
        val name: String
) : Diffable<ItemsFilter>, Serializable {
    @ExcludeSerialization
    var holderExpand: Boolean = false
    @ExcludeSerialization
    var query: String = ""

    override fun getPayload(other: ItemsFilter): Any? {
        return null
    }

    override fun areContentsTheSame(other: ItemsFilter): Boolean {
        // A group whose data is null never reports equal contents, even when compared with another
        // null group.
        return data != null && data == other.data
    }

    override fun areItemsTheSame(other: ItemsFilter): Boolean {
        return key == other.key
    }

    /**
     * Copies each facet so that toggling checked on the clone leaves the original unchanged;
     * holderExpand and query go back to their defaults.
     */
    fun clone() = ItemsFilter(key, data?.map { it.copy() }, name)

    fun hasOneSelected(): Boolean = (data ?: emptyList()).any { it.checked }
}
