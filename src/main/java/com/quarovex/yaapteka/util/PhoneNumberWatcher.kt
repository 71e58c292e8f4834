package com.quarovex.yaapteka.util

import android.text.Editable
import android.text.Selection

// Phone numbers are typed as "+7 (XXX) XXX-XX-XX".

private const val PHONE_DIGITS = 10

/**
 * The digits of a typed phone number, without the country code 7 of the mask.
 */
fun getDigits(s: String): String {
    val digits = s.filter { it.isDigit() }
    return (if (s.trimStart().startsWith("+7")) digits.drop(1) else digits).take(PHONE_DIGITS)
}

@JvmName("digitsOf")
fun String.getDigits(): String = getDigits(this)

/**
 * How many of [digits] stand before the cursor in [s].
 */
fun absIndex(s: Editable, digits: String): Int {
    val cursor = Selection.getSelectionEnd(s).let { if (it < 0) s.length else it }
    return minOf(getDigits(s.substring(0, cursor)).length, digits.length)
}

/**
 * The mask filled with [digits]; ") " follows a whole area code, each "-" comes with the digit
 * after it.
 */
fun formattingPhone(digits: String): String {
    val builder = StringBuilder("+7")
    digits.take(PHONE_DIGITS).forEachIndexed { index, digit ->
        when (index) {
            0 -> builder.append(" (")
            6, 8 -> builder.append('-')
        }
        builder.append(digit)
        if (index == 2) builder.append(") ")
    }
    return builder.toString()
}
