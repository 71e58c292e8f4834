/*
 * Describes a store with contact details and optional coordinates, and derives map and distance
 * values from them. setDistance must run with a current location before getDistanceString can
 * return text, because until then distance stays null. Missing coordinates become 0.0 in getPoint
 * but make getLocation return null.
 */
package com.quarovex.yaapteka.valueobject

import android.content.Context
import android.location.Location
import com.google.gson.annotations.SerializedName
import com.quarovex.yaapteka.R
import com.quarovex.yaapteka.api.base.Fetchable
import com.yandex.mapkit.geometry.Point

open class BaseStore(
        open var address: String? = null,
        open var brand: String? = null,
        open var phone: String? = null,
        open var schedule: String? = null,
        open var latitude: Double? = null,
        open var longitude: Double? = null,
        @SerializedName("is_round_the_clock")
        open var isAroundTheClock: Boolean? = null
) : BaseEntity(), Fetchable {
    var cityName: String? = null
    var distance: Double? = null

    /**
     * Builds a Location named after the store, or returns null unless both latitude and longitude
     * are set.
     */
    private fun getLocation(): Location? {
        val lat = latitude
        val lon = longitude
        return if (lat != null && lon != null) {
            val location = Location(name)
            location.latitude = lat
            location.longitude = lon
            location
        } else null
    }

    fun getDistanceString(context: Context): String? {
        distance?.let {
            // Distances below 1000 keep the metre format, while larger ones are divided by 1000,
            // so 2500.0 goes to the kilometre format as 2.5.
            return if (it < 1000) {
                String.format(context.getString(R.string.format_m), it)
            } else {
                String.format(context.getString(R.string.format_km), it / 1000)
            }
        } ?: return null
    }

    fun getPoint(): Point {
        return Point(latitude ?: 0.0, longitude ?: 0.0)

    }

    /**
     * A zero latitude or longitude counts as missing, matching the 0.0 that getPoint substitutes
     * for null.
     */
    fun hasCoordinates(): Boolean {
        return latitude != null && longitude != null && latitude != 0.0 && longitude != 0.0
    }

    fun setDistance(location: Location?) {
        // When either location is missing, distance keeps its previous value.
        if (location != null && getLocation() != null) {
            getLocation()?.let {
                distance = location.distanceTo(Location(it)).toDouble()
            }
        }
    }
}
