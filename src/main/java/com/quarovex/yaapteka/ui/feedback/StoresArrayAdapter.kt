/*
 * Supplies Store rows to a spinner, showing each store's address. The closed spinner view and each
 * dropdown row both inflate a fresh category_spinner_item layout and do not reuse convertView. The
 * closed view adds the spinner background and shows the arrow, while dropdown rows are widened to
 * the screen width.
 */
package com.quarovex.yaapteka.ui.feedback

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quarovex.yaapteka.R
import com.quarovex.yaapteka.valueobject.Store

internal class StoresArrayAdapter(mContext: Context, resource: Int) : ArrayAdapter<Store>(mContext, resource) {

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        @SuppressLint("InflateParams") val view = inflater.inflate(R.layout.category_spinner_item, null)
        val text = view.findViewById<TextView>(R.id.text)
        text.setTextColor(ContextCompat.getColor(context, if (getItem(position)?.id == -1L) R.color.almost_black else R.color.almost_black))
        text.text = getItem(position)?.address
        // Casts the context to Activity, so the adapter must be built with an Activity context or
        // opening the dropdown throws ClassCastException. The display's width in pixels becomes
        // the row's minimum width, for example 1080 on a screen 1080 pixels wide.
        val display = (context as Activity).windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        view.minimumWidth = size.x
        return view
    }

    @SuppressLint("ViewHolder", "InflateParams")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.category_spinner_item, null)
        val text = view.findViewById<TextView>(R.id.text)
        text.setTextColor(ContextCompat.getColor(context, if (getItem(position)?.id == -1L) R.color.almost_black else R.color.almost_black))
        view.background = ContextCompat.getDrawable(context, R.drawable.bg_spinner)
        view.findViewById<View>(R.id.arrow).visibility = View.VISIBLE
        text.text = getItem(position)?.address
        return view
    }
}
