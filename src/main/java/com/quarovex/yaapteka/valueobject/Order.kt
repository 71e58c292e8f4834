/*
 * Order holds one order as parsed from JSON, with each annotated field read from the given key. It
 * serves a sectioned list adapter through Diffable, and a fetch layer through Fetchable, which
 * reads the private version. The distance field defaults to Double.MAX_VALUE, which means no known
 * distance. setDistance replaces it with the metres from a given location to the store, and
 * getDistanceString turns that into text, so setDistance must run first or no distance is shown.
 */
package com.quarovex.yaapteka.valueobject

import android.content.Context
import android.location.Location
import android.text.SpannableStringBuilder
import com.google.gson.annotations.SerializedName
import com.quarovex.yaapteka.R
import com.quarovex.yaapteka.api.base.Fetchable
import com.quarovex.yaapteka.ui.widget.sectionedadapter.Diffable
import com.quarovex.yaapteka.util.getRubFormatted
import com.quarovex.yaapteka.util.pennySizeSpan

data class Order(
    val id: Long,
    @SerializedName("store_name") val storeName: String,
    @SerializedName("store_brand") val storeBrand: String?,
    @SerializedName("status_name") var statusName: String?,
    @SerializedName("store_phone") val storePhone: String,
    @SerializedName("total_items") val totalItems: Int,
    @SerializedName("status_color") var statusColor: String?,
    @SerializedName("total_amount") val totalAmount: Double,
    @SerializedName("creation_date") val creationDate: Long,
    @SerializedName("end_date") val endDate: Long?,
    @SerializedName("store_address") val storeAddress: String,
    @SerializedName("display_number") val displayNumber: String?,
    @SerializedName("store_latitude") val storeLatitude: Double?,
    @SerializedName("store_longitude") val storeLongitude: Double?,
    @SerializedName("store_schedule") val storeSchedule: String,
    @SerializedName("is_cancellable") val isCanCancelled: Boolean,
    @SerializedName("city_id") val cityId: Long,
    var cityName: String?,
    val items: List<OrderItem> = emptyList(),
    var distance: Double? = Double.MAX_VALUE,
    private val version: Long?
) : Diffable<Order>, Fetchable {

    // Fetchable is a Java interface: a Kotlin property can't implement its getter.
    override fun getVersion(): Long? = version

    /**
     * Yields a Location only when both store coordinates are present, and null otherwise, so one
     * missing coordinate means no distance can be measured.
     */
    private fun getLocation(): Location? {
        return if (storeLatitude != null && storeLongitude != null) {
            Location("").apply {
                latitude = storeLatitude
                longitude = storeLongitude
            }
        } else {
            null
        }
    }

    override fun areItemsTheSame(other: Order): Boolean {
        return id == other.id
    }

    override fun areContentsTheSame(other: Order): Boolean {
        // Always false, so the adapter treats every item with a matching id as changed and rebinds
        // it each time, with no payload from getPayload.
        return false
    }

    override fun getPayload(other: Order): Any? {
        return null
    }

    fun getPriceText(context: Context): CharSequence {
        val price = totalAmount.getRubFormatted(context)
        val builder = SpannableStringBuilder()
        builder.append(price).pennySizeSpan(0.85f)
        return builder
    }

    override fun toString(): String {
        return "Order(id=$id, storeName=$storeName, storeBrand=$storeBrand, statusName=$statusName, " +
                "storePhone=$storePhone, totalItems=$totalItems, statusColor=$statusColor, " +
                "totalAmount=$totalAmount, creationDate=$creationDate, endDate=$endDate, " +
                "storeAddress=$storeAddress, displayNumber=$displayNumber, storeLatitude=$storeLatitude, " +
                "storeLongitude=$storeLongitude, storeSchedule=$storeSchedule, isCanCancelled=$isCanCancelled, " +
                "cityId=$cityId, cityName=$cityName, items=$items, distance=$distance, version=$version)"
    }

    fun getDistanceString(context: Context): String? {
        // Double.MAX_VALUE marks an unknown distance, so no text is returned.
        return if (distance == Double.MAX_VALUE) {
            null
        } else {
            // Below 1000 metres the value is shown in metres; for example, 850.0 goes to format_m
            // as 850.0, while 2500.0 goes to format_km as 2.5.
            val distanceText: String = if (distance!! < 1000.0) {
                context.getString(R.string.format_m).format(distance)
            } else {
                context.getString(R.string.format_km).format(distance!! / 1000.0)
            }
            distanceText
        }
    }

    fun setDistance(location: Location?) {
        // A missing user location or store coordinate resets the distance to the unknown marker
        // instead of leaving an old value.
        distance = if (location == null || getLocation() == null) {
            Double.MAX_VALUE
        } else {
            // distanceTo gives metres as a Float, which is widened to Double here.
            getLocation()?.let { location.distanceTo(Location(it)).toDouble() }
        }
    }
}
