/*
 * Hides or shows the soft keyboard through the system InputMethodManager.
 */
package com.quarovex.yaapteka.util

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Hides the soft keyboard shown for [view] (the focused view by default).
 */
fun hideKeyboard(activity: Activity, view: View? = activity.currentFocus) {
    // With no focused view, a new detached View is used, and its windowToken is null.
    val target = view ?: View(activity)
    val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(target.windowToken, 0)
}

@JvmName("hideKeyboardOf")
fun Activity.hideKeyboard(view: View? = currentFocus) = hideKeyboard(this, view)

fun showKeyboard(activity: Activity, view: View) {
    // Focus comes first so that the keyboard opens for this view.
    view.requestFocus()
    val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}
