package com.quarovex.yaapteka.valueobject

import java.io.Serializable

/** An item group the items list can be narrowed to; id "0" stands for all groups. */
data class FilterGroup(
    val id: String,
    val name: String?
) : Serializable
