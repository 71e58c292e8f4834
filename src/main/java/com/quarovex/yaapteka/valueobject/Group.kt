/*
 * Adds a root id and an "is_last" flag to BaseEntity, and gives Diffable checks that compare
 * groups by id.
 */
package com.quarovex.yaapteka.valueobject

import com.google.gson.annotations.SerializedName
import com.quarovex.yaapteka.api.base.Fetchable
import com.quarovex.yaapteka.ui.widget.sectionedadapter.Diffable

data class Group(
    @SerializedName("root_id")
    var rootId: Long? = null,

    @SerializedName("is_last")
    var isLast: Boolean = false
) : BaseEntity(), Fetchable, Diffable<Group> {

    override fun toString(): String {
        return name
    }

    override fun areItemsTheSame(other: Group): Boolean {
        return id == other.id
    }

    /**
     * Every pair counts as equal in content, so only areItemsTheSame tells groups apart.
     */
    override fun areContentsTheSame(other: Group): Boolean {
        return true
    }

    override fun getPayload(other: Group): Any? {
        return null
    }

}
