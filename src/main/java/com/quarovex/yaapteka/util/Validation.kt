package com.quarovex.yaapteka.util

import com.quarovex.yaapteka.ui.widget.CustomEditText

/**
 * Marks the field as wrong (and shakes it) unless it holds a whole phone number.
 */
fun validatePhone(editText: CustomEditText?): Boolean {
    editText ?: return false
    return mark(editText, getDigits(editText.text.toString()).length == 10)
}

@JvmName("validatePhoneOf")
fun CustomEditText.validatePhone(): Boolean = validatePhone(this)

fun CustomEditText.validate(): Boolean = mark(this, !text.isNullOrBlank())

fun validateCode(editText: CustomEditText): Boolean = mark(editText, editText.text?.length == 4)

private fun mark(editText: CustomEditText, valid: Boolean): Boolean {
    if (!valid) editText.setError(true)
    return valid
}
