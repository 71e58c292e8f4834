/*
 * A sort option with a key, a name and a mutable checked flag, diffable by key, with string
 * constants for the sort keys.
 */
package com.quarovex.yaapteka.valueobject

import com.google.gson.annotations.SerializedName
import com.quarovex.yaapteka.ui.widget.sectionedadapter.Diffable

import java.io.Serializable

data class ItemsSort(
    @SerializedName("key")
    val key: String?,
    @SerializedName("name")
    val name: String,
    var isChecked: Boolean = false
) : Diffable<ItemsSort>, Serializable {

    /**
     * The payload is the current isChecked value, so a diff can carry only the new selection
     * state.
     */
    override fun getPayload(other: ItemsSort): Any = isChecked

    /**
     * Leaves out isChecked, so toggling the selection alone still reports equal contents and
     * relies on the payload.
     */
    override fun areContentsTheSame(other: ItemsSort): Boolean = key == other.key && name == other.name

    override fun areItemsTheSame(other: ItemsSort): Boolean = key == other.key

    companion object {
        /**
         * Descending orders add the suffix " desc" to the ascending key, for example "price desc".
         */
        const val PRICE_ASC = "price"
        const val PRICE_DESC = "price desc"
        const val NAME_ASC = "name"
        const val NAME_DESC = "name desc"
        const val DEFAULT = "sort"
    }
}
