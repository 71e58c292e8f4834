/*
 * Each function passes its arguments unchanged to the matching helper and returns that helper's
 * result, so all behaviour lives in those helpers.
 */
package com.quarovex.yaapteka.util

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes

// Kotlin forms of the helpers in DimensionUtilsKt and TextViewClickableKt.

fun dpToPx(dp: Float, context: Context): Int = DimensionUtilsKt.dpToPx(dp, context)

fun TextView.stripUnderlines() = TextViewClickableKt.stripUnderlines(this)

fun TextView.linkPhone() = TextViewClickableKt.linkPhone(this)

fun setTextViewWordClickable(textView: TextView, @StringRes textResId: Int, onClickListener: View.OnClickListener) =
    TextViewClickableKt.setTextViewWordClickable(textView, textResId, onClickListener)

/**
 * The JVM name differs so that this extension does not clash with the top-level
 * setTextViewWordClickable, which compiles to the same static signature.
 */
@JvmName("setWordClickable")
fun TextView.setTextViewWordClickable(@StringRes textResId: Int, onClickListener: View.OnClickListener) =
    TextViewClickableKt.setTextViewWordClickable(this, textResId, onClickListener)
