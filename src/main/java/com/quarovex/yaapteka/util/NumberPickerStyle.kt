/*
 * Recolours the selection dividers of a DatePicker's spinner wheels using reflection. The
 * DatePicker extension finds the NumberPicker instances inside the picker, choosing where to look
 * by API level. It passes each one to applyStyling, which writes the accent colour into that
 * NumberPicker's private divider field. Reflection failures of the caught kinds are printed and
 * otherwise ignored, so the picker keeps its default look.
 */
package com.quarovex.yaapteka.util

import android.content.Context
import android.os.Build
import android.widget.DatePicker
import android.widget.NumberPicker
import androidx.core.content.ContextCompat
import com.quarovex.yaapteka.R
import java.lang.reflect.Field

fun DatePicker.applyStyling() {
    try {
        val delegateFields: Array<Field>
        val delegate: Any
        // Below Lollipop the wheels are fields of DatePicker itself. From Lollipop on they live in
        // the spinner delegate object held in the private mDelegate field, so both the field list
        // and the instance read from it change.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            delegateFields = javaClass.declaredFields
            delegate = this
        } else {
            val delegateClass = Class.forName("android.widget.DatePicker\$DatePickerSpinnerDelegate")
            delegateFields = delegateClass.declaredFields
            val mDelegate = javaClass.getDeclaredField("mDelegate")
            mDelegate.isAccessible = true
            delegate = mDelegate.get(this)
        }
        // Fields are matched by declared type, so every NumberPicker field the delegate declares
        // gets styled, whatever its name.
        for (field in delegateFields) {
            if (field.type == NumberPicker::class.java) {
                field.isAccessible = true
                applyStyling(field.get(delegate) as NumberPicker, context)
            }
        }
    } catch (e: IllegalAccessException) {
        e.printStackTrace()
    } catch (e: ClassNotFoundException) {
        e.printStackTrace()
    } catch (e: NoSuchFieldException) {
        e.printStackTrace()
    }
}

fun applyStyling(numberPicker: NumberPicker, context: Context) {
    try {
        val selectionDividerField = NumberPicker::class.java.getDeclaredField("mSelectionDivider")
        selectionDividerField.isAccessible = true
        selectionDividerField.set(numberPicker, ContextCompat.getColor(context, R.color.colorAccent))
    } catch (e: NoSuchFieldException) {
        e.printStackTrace()
    } catch (e: IllegalAccessException) {
        e.printStackTrace()
    }
}
