/*
 * Models a catalogue product read from JSON through Gson's SerializedName mapping, and builds
 * styled price and availability text for display. The three price formatters follow the same
 * pattern: format the min and max bounds with getRubFormatted, apply pennySizeSpan to each, then
 * join them with a dash. isDiscount decides which ItemPrice counts as current and which as base,
 * so getOldPriceText and getBasePriceText depend on it together. The Diffable overrides let a list
 * adapter match rows by id and detect visible changes.
 */
package com.quarovex.yaapteka.valueobject

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import androidx.core.content.ContextCompat
import com.google.gson.annotations.SerializedName
import com.quarovex.yaapteka.R
import com.quarovex.yaapteka.api.base.Fetchable
import com.quarovex.yaapteka.ui.widget.sectionedadapter.Diffable
import com.quarovex.yaapteka.util.fontSizeSizeSpan
import com.quarovex.yaapteka.util.getRubFormatted
import com.quarovex.yaapteka.util.pennySizeSpan

data class Item(
        @SerializedName("id") val id: Long,
        @SerializedName("name") val name: String = "",
        @SerializedName("code") val code: String? = "",
        @SerializedName("brand_name") val brandName: String? = "",
        @SerializedName("actmatter_name") val actmatterName: String? = "",
        @SerializedName("manufacturer_name") val manufacturerName: String? = null,
        @SerializedName("country_name") var countryName: String? = null,
        @SerializedName("url") val url: String? = "",
        @SerializedName("image_url") val imageUrl: List<String>?,
        @SerializedName("city_id") val cityId: Int? = null,
        @SerializedName("group_id") val groupId: Int? = null,
        @SerializedName("price") val price: ItemPrice,
        @SerializedName("price_old") val oldPrice: ItemPrice?,
        @SerializedName("price_unit") val priceUnit: ItemPrice?,
        @SerializedName("stores_quantity") val storesQuantity: Int = 0,
        @SerializedName("is_norecipe") val isNorecipe: Boolean = false,
        @SerializedName("description") var description: String? = null,
        @SerializedName("available_quantity") var availableQuantity: Int = 0,
        @SerializedName("special_id") val specialId: Int? = null,
        @SerializedName("special_descr") val specialDescr: String? = null,
        @SerializedName("barcodes") val barcodes: List<String>? = null,
        @SerializedName("properties") val properties: List<Property>? = null,
        @SerializedName("quantity") var inCartQuantity: Int = 0,
        private val version: Long? = null
) : Diffable<Item>, Fetchable {

    // Fetchable is a Java interface: a Kotlin property can't implement its getter.
    override fun getVersion(): Long? = version

    // Declared in the class body rather than the constructor, so it is left out of equals,
    // hashCode and copy, and a copied Item starts again at NONE.
    var event: Event = Event.NONE

    enum class Event {
        NONE, BUY, CHANGE, REMOVE
    }

    // The spans are set after the append and run from 0 to length, so the smaller size and the
    // grey colour cover the whole message.
    fun getNoAvailabilityText(context: Context): CharSequence = SpannableStringBuilder().apply {
        append(context.getString(R.string.text_no_availability))
        setSpan(RelativeSizeSpan(0.875f), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.grey)), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    // True only when oldPrice exists, has at least one bound, and is not equal to price. For
    // example, an oldPrice whose min and max are both null gives false even if price differs.
    fun isDiscount() = oldPrice != null && (oldPrice.min != null || oldPrice.max != null) && oldPrice != price

    // Returns null without a discount; otherwise it formats the bounds of price, not oldPrice,
    // because getBasePriceText is the one that shows the old price.
    fun getOldPriceText(context: Context): CharSequence? {
        if (!isDiscount()) return null
        val minText = price.min.getRubFormatted(context)
        val maxText = price.max.getRubFormatted(context)
        return SpannableStringBuilder().apply {
            val minSB = SpannableStringBuilder().append(minText)
                    .apply { pennySizeSpan() }
            val maxSB = SpannableStringBuilder().append(maxText)
                    .apply { pennySizeSpan() }

            append(minSB)
            // The dash is added only for a real range. If min formats as A and max as B, the
            // result is "A — B". If they format the same, or max is empty, only A is shown.
            if (maxSB.isNotEmpty() && minSB.toString() != maxSB.toString()) {
                append(" — ")
                append(maxSB)
            }
        }
    }

    fun getBasePriceText(context: Context): CharSequence {
        // With a discount the base range comes from oldPrice, otherwise from price, so the same
        // method serves both the discounted and the plain case.
        val minText = if (isDiscount()) oldPrice?.min.getRubFormatted(context).toString() else price.min.getRubFormatted(context).toString()
        val maxText = if (isDiscount()) oldPrice?.max.getRubFormatted(context).toString() else price.max.getRubFormatted(context).toString()

        val minSB = SpannableStringBuilder().append(minText).apply { pennySizeSpan() }
        val maxSB = SpannableStringBuilder().append(maxText).apply { pennySizeSpan() }
        val resultSB = SpannableStringBuilder().apply {
            append(minSB)
            if (maxSB.isNotEmpty() && minSB.toString() != maxSB.toString()) {
                append(" — ")
                append(maxSB)
            }
        }
        // With an old price present, the base price is shown greyed out and smaller
        if (oldPrice?.min == null && oldPrice?.max == null) {
            return resultSB
        } else {
            // This check differs from isDiscount. An oldPrice with a bound that equals price still
            // makes the plain price grey and 0.8 size.
            resultSB.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.dark_grey)), 0, resultSB.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            resultSB.fontSizeSizeSpan(0.8f)
            return resultSB
        }
    }

    fun getPriceUnitText(context: Context): CharSequence? {
        val minText = priceUnit?.min.getRubFormatted(context)
        val maxText = priceUnit?.max.getRubFormatted(context)

        // Null is returned only when neither unit bound formats to text. If even one bound is
        // present, a range is built and ends with the unit suffix.
        return if (minText == null && maxText == null) {
            null
        } else {
            SpannableStringBuilder().apply {
                val minSB = SpannableStringBuilder().append(minText).apply { pennySizeSpan() }
                val maxSB = SpannableStringBuilder().append(maxText).apply { pennySizeSpan() }
                append(minSB)
                if (maxSB.isNotEmpty() && minSB.toString() != maxSB.toString()) {
                    append(" — ")
                    append(maxSB)
                }
                append(" за ед")
            }
        }
    }

    override fun areItemsTheSame(other: Item) = id == other.id

    // Only price, storesQuantity, name and manufacturerName are compared. Changes to
    // inCartQuantity, availableQuantity, oldPrice or event alone do not count as a content change.
    override fun areContentsTheSame(other: Item): Boolean {
        return price == other.price &&
                storesQuantity == other.storesQuantity &&
                name == other.name &&
                manufacturerName == other.manufacturerName
    }

    // A null payload gives no partial-update data, so any content change is handled as a full
    // rebind.
    override fun getPayload(other: Item): Any? = null
}
