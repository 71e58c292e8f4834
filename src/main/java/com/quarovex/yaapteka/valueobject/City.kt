/*
 * Models a city with region, timezone, phone and coordinates that default to 0.0, and serves both
 * as a diffable list item and as a source of a Location.
 */
package com.quarovex.yaapteka.valueobject

import android.location.Location
import com.google.gson.annotations.SerializedName
import com.quarovex.yaapteka.api.base.Fetchable
import com.quarovex.yaapteka.ui.widget.sectionedadapter.Diffable

data class City(
        @SerializedName("region_id")
        var regionId: Long? = null,

        @SerializedName ("timezone")
        var timezone: Int? = null,

        @SerializedName ("latitude")
        var latitude: Double = 0.0,

        @SerializedName ("longitude")
        var longitude: Double = 0.0,

        @SerializedName ("phone")
        var phone: String? = null,

        @SerializedName("is_key_city")
        var isKeyCity: Boolean = false
) : BaseEntity(), Fetchable, Diffable<City> {
    override fun areItemsTheSame(other: City) = this.id == other.id

    /**
     * Contents are never reported equal, so a list adapter rebinds every city that keeps its id on
     * each update.
     */
    override fun areContentsTheSame(other: City) = false

    override fun getPayload(other: City): Any? {
        return null
    }

    /**
     * Always returns a Location named after the city, even when the coordinates are still at their
     * 0.0 defaults.
     */
    fun getLocation(): Location {
        return Location(name).apply {
            latitude = this@City.latitude
            longitude = this@City.longitude
        }
    }
}
