/*
 * Makes MapKit cluster icons from one TextView, sized to a square of the base_40 dimension and
 * wrapped in a single ViewProvider. getView writes the count and re-snapshots, so each call
 * changes the image shared by every caller.
 */
package com.quarovex.yaapteka.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.quarovex.yaapteka.R
import com.yandex.runtime.ui_view.ViewProvider

class ClusterViewProvider(
    val context: Context
) {
    private val viewProvider: ViewProvider
    var view: TextView

    init {
        @SuppressLint("InflateParams")
        view = LayoutInflater.from(context).inflate(R.layout.item_cluster, null, false) as TextView
        val size = context.resources.getDimensionPixelSize(R.dimen.base_40)
        view.layoutParams = ViewGroup.LayoutParams(size, size)
        viewProvider = ViewProvider(view, false)
    }

    fun getView(count: Int): ViewProvider {
        view.text = count.toString()
        // Re-renders the view so that the provider's image shows the new count.
        viewProvider.snapshot()
        return viewProvider
    }


}
