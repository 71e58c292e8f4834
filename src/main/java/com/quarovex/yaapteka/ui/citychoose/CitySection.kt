/*
 * Shows each City as a row holding its name and turns taps on that name into City values on a
 * PublishSubject. The row holder stores itself in the name view's tag, and onClick reads that tag
 * back, maps it to an adapter position and then to the bound City.
 */
package com.quarovex.yaapteka.ui.citychoose

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quarovex.yaapteka.R
import com.quarovex.yaapteka.ui.widget.sectionedadapter.MultiSection
import com.quarovex.yaapteka.valueobject.City
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class CitySection : MultiSection<City, CitySection.ViewHolder>(), View.OnClickListener {

    /**
     * A PublishSubject delivers only to current subscribers, so taps made before anyone subscribes
     * to cityClicks() are dropped.
     */
    private val cityClick = PublishSubject.create<City>()

    fun cityClicks(): Observable<City> = cityClick

    override fun createViewHolder(view: View): ViewHolder = ViewHolder(view, this)

    override fun getLayoutId(): Int = R.layout.item_city

    override fun bindViewHolder(
        viewHolder: ViewHolder, data: City, position: Int, payloads: List<Any>?
    ) {
        viewHolder.cityName.text = data.name
    }

    override fun onClick(v: View) {
        val viewHolder = v.tag
        if (viewHolder is ViewHolder) {
            val adapterPosition = getAdapterPositionForViewHolder(viewHolder)
            // A row with no adapter position, such as one being removed, emits nothing.
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return
            }
            val dataItem = getData(adapterPosition)
            cityClick.onNext(dataItem)
        }
    }

    class ViewHolder internal constructor(itemView: View, listener: View.OnClickListener) :
        RecyclerView.ViewHolder(itemView) {

        val cityName: TextView = itemView.findViewById(R.id.cityName)

        init {
            // Tagging the view with its holder lets one shared listener, this section, serve every
            // row.
            cityName.tag = this
            cityName.setOnClickListener(listener)
        }
    }
}
