/*
 * Holds an optional maximum and minimum price, and Gson reads each bound from either its long or
 * short JSON name.
 */
package com.quarovex.yaapteka.valueobject

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ItemPrice(
        @SerializedName(value = "max_price", alternate = ["max"])
        var max: Double?,
        @SerializedName(value = "min_price", alternate = ["min"])
        var min:Double?) : Serializable
