/*
 * One selectable facet of a filter, identified by key, with a value and a mutable checked flag
 * that ItemsFilter scans and compares.
 */
package com.quarovex.yaapteka.valueobject

import com.quarovex.yaapteka.api.base.ExcludeSerialization
import com.quarovex.yaapteka.ui.widget.sectionedadapter.Diffable

import java.io.Serializable

data class ItemsFilterFaset(
        val key: String,
        @ExcludeSerialization
        val value: String,
        @ExcludeSerialization
        var checked: Boolean = false
) : Serializable, Diffable<ItemsFilterFaset> {
    /**
     * Gives an empty key and value with checked set to false.
     */
    constructor() : this("", "", false)


    override fun getPayload(other: ItemsFilterFaset): Any? {
        return null
    }

    /**
     * Key is left out because areItemsTheSame already matches on it, so a change to checked alone
     * still marks the facet as changed.
     */
    override fun areContentsTheSame(other: ItemsFilterFaset): Boolean {
        return value == other.value && checked == other.checked
    }

    override fun areItemsTheSame(other: ItemsFilterFaset): Boolean {
        return key == other.key
    }
}
