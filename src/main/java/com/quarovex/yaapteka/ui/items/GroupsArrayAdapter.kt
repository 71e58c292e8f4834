/*
 * Spinner adapter for FilterGroup entries that inflates one row layout for both the closed spinner
 * and its dropdown, showing the group name or empty text for a null entry. The closed view gets
 * the spinner background and a visible icon, while dropdown rows are stretched to at least the
 * screen width.
 */
package com.quarovex.yaapteka.ui.items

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
import com.quarovex.yaapteka.valueobject.FilterGroup

class GroupsArrayAdapter(context: Context, resource: Int) :
    ArrayAdapter<FilterGroup?>(context, resource) {
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inf = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // A fresh row is inflated on every call and convertView is never reused; with a null root
        // the layout's own root parameters are not applied.
        val view = inf.inflate(R.layout.category_spinner_item, null)
        val label = view.findViewById<TextView>(R.id.text)
        val group = getItem(position)
        label.text = group?.name
        // The context must be an Activity or this cast throws. The display width becomes the row's
        // minimum width, for example 1080 pixels on a screen 1080 pixels wide.
        val display = (context as Activity).windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        view.minimumWidth = size.x
        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inf = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inf.inflate(R.layout.category_spinner_item, null)
        val label = view.findViewById<TextView>(R.id.text)
        view.background = ContextCompat.getDrawable(context, R.drawable.bg_spinner)
        view.findViewById<View>(R.id.icon).visibility = View.VISIBLE
        val group = getItem(position)
        label.text = group?.name
        return view
    }
}
