/*
 * Formats prices as text and shrinks parts of price strings with relative-size spans. Double
 * prices go through a string resource and have their decimal point turned into a comma. The span
 * helpers then look for that comma to size the fractional part.
 */
package com.quarovex.yaapteka.util

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import com.quarovex.yaapteka.R

/**
 * Returns null for a null price; otherwise formats it through the resource and replaces every "."
 * with ",".
 */
fun Double?.getRubFormatted(context: Context): String? {
    return if (this == null) {
        null
    } else {
        if (this % 1.0 == 0.0 && !this.isInfinite()) {
            context.getString(R.string.format_price_double, this)
        } else {
            context.getString(R.string.format_price_double, this)
        }.replace(".", ",")
    }
}
fun Int.getRubFormatted(context: Context): String {
    return context.getString(R.string.format_exact_price_int, this)
}

fun SpannableStringBuilder.pennySizeSpan(initialSize: Float = 0.8f): SpannableStringBuilder {
    // Empty text and text exactly equal to "null" are returned unstyled.
    if(isNotEmpty() && toString() != "null") {
        var pennyPos = indexOf(",")
        if(pennyPos == -1) {
            pennyPos = indexOf(" ")
        }
        // The span runs from the comma, or else the first space, to the end. In "125,50" the comma
        // is at index 3, so ",50" is drawn at initialSize times the normal size.
        setSpan(RelativeSizeSpan(initialSize), pennyPos, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return this
}

fun SpannableStringBuilder.fontSizeSizeSpan(initialSize: Float): SpannableStringBuilder {
    if(isNotEmpty() && toString() != "null") {
        setSpan(RelativeSizeSpan(initialSize), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return this
}
