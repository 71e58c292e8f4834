/*
 * Models one order line parsed by Gson, matched by id as a Diffable for a sectioned adapter, and
 * builds spannable texts from getRubFormatted prices, each passed through pennySizeSpan at 0.86.
 */
package com.quarovex.yaapteka.valueobject

import android.content.Context
import android.text.SpannableStringBuilder
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quarovex.yaapteka.ui.widget.sectionedadapter.Diffable
import com.quarovex.yaapteka.util.getRubFormatted
import com.quarovex.yaapteka.util.pennySizeSpan

data class OrderItem(
    val id: Long,
    @SerializedName("name") val itemName: String,
    @Expose @SerializedName("image_url") val imageUrl: List<String>?,
    val quantity: Int,
    @SerializedName("total_amount") val totalAmount: Double,
    val price: Double,
    @SerializedName("is_available") val isAvailable: Boolean,
    @Expose @SerializedName("special_id") var specialId: Long?,
    @Expose @SerializedName("is_norecipe") var isNorecipe: Boolean,
    @Expose @SerializedName("price_old") var priceOld: Double?,
) : Diffable<OrderItem> {

    /**
     * True only when an old price exists and differs exactly from price: priceOld 120.0 with price
     * 100.0 gives true, while a null priceOld gives false.
     */
    fun isDiscount() = priceOld != null && priceOld != price

    override fun areItemsTheSame(other: OrderItem): Boolean = id == other.id

    /**
     * Always false, so items with equal ids are never reported as unchanged.
     */
    override fun areContentsTheSame(other: OrderItem): Boolean = false

    override fun getPayload(other: OrderItem): Any? = null


    fun getCountText(context: Context): CharSequence {
        val ssb = SpannableStringBuilder()
        ssb.append("$quantity x ${price.getRubFormatted(context)}")
            .pennySizeSpan(0.86f)
        return ssb
    }

    /**
     * Formats the price argument, which shadows the property, so the caller decides which amount
     * is shown.
     */
    fun getPriceText(context: Context, price: Double): CharSequence {
        val ssb = SpannableStringBuilder()
        ssb.append(price.getRubFormatted(context))
            .pennySizeSpan(0.86f)
        return ssb
    }

    fun getTotalPriceText(context: Context): CharSequence {
        val ssb = SpannableStringBuilder()
        // The total is recomputed as price times quantity rather than read from totalAmount, so 3
        // at 99.5 gives 298.5.
        ssb.append((price * quantity).getRubFormatted(context))
            .pennySizeSpan(0.86f)
        return ssb
    }
}
