/*
 * Lists regions as expandable rows, each with its own nested RecyclerView of cities, and merges
 * city taps from all rows into one stream. Tapping a region name flips that Region's viewIsExpand
 * flag and redraws the row at once. Binding reads the same flag, so a recycled row shows whatever
 * state was last stored on its data. Expanding hands the region's cities to the row's CitySection,
 * and collapsing hands it null.
 */
package com.quarovex.yaapteka.ui.citychoose

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quarovex.yaapteka.R
import com.quarovex.yaapteka.ui.widget.sectionedadapter.MultiSection
import com.quarovex.yaapteka.ui.widget.sectionedadapter.SectionedAdapter
import com.quarovex.yaapteka.valueobject.City
import com.quarovex.yaapteka.valueobject.Region
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_region.*

class RegionSection : MultiSection<Region, RegionSection.ViewHolder>(),
    View.OnClickListener {

    private val cityClick = PublishSubject.create<City>()
    // Collects the one subscription made per holder in createViewHolder.
    private val compositeDisposable = CompositeDisposable()

    fun cityClicks(): Observable<City> = cityClick

    // Re-emits taps from the nested city list on this section's own subject. A single subscriber to
    // cityClicks() then hears taps from every region row; each holder is joined once, when made.
    override fun createViewHolder(view: View): ViewHolder = ViewHolder(view, this).also { holder ->
        compositeDisposable.add(holder.cityClicks().subscribe { city -> cityClick.onNext(city) })
    }

    override fun getLayoutId(): Int = R.layout.item_region

    override fun bindViewHolder(
        viewHolder: ViewHolder, data: Region, position: Int, payloads: List<Any>?
    ) {
        viewHolder.name.text = data.name
        expandView(viewHolder, data)
    }

    // The arrow icon points up when the row is expanded and down when it is collapsed. The text
    // colour is the same in both states.
    private fun expandView(holder: ViewHolder, region: Region) {
        holder.name.setTextColor(
            ContextCompat.getColor(
                if (region.viewIsExpand) holder.name.context else holder.name.context,
                R.color.almost_black
            )
        )
        holder.name.setCompoundDrawablesWithIntrinsicBounds(
            null, null, ContextCompat.getDrawable(
                if (region.viewIsExpand) holder.name.context else holder.name.context,
                if (region.viewIsExpand) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down
            ), null
        )

        // The nested list is only filled while expanded; an expanded region with null cities skips
        // setData.
        if (region.viewIsExpand) {
            region.cities?.let {
                holder.citySection.setData(it)
            }
        } else {
            holder.citySection.setData(null)
        }
    }

    override fun onClick(v: View) {
        val viewHolder = v.tag
        if (viewHolder is ViewHolder) {
            val adapterPosition = getAdapterPositionForViewHolder(viewHolder)
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return
            }
            val dataItem = getData(adapterPosition)
            // The flag is stored on the Region object, not the holder, so the state survives
            // rebinding and scrolling. The state is redrawn right away by calling expandView
            // directly, without notifying the adapter.
            dataItem.viewIsExpand = !dataItem.viewIsExpand
            expandView(viewHolder, dataItem)
        }
    }

    class ViewHolder internal constructor(
        override val containerView: View,
        listener: View.OnClickListener
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * Each region row owns its own adapter and CitySection, so every row's nested city list is
         * separate from the others.
         */
        private val sectionedAdapter = SectionedAdapter()
        val citySection = CitySection()

        init {
            sectionedAdapter.addSection(citySection)

            citiesRecyclerView.layoutManager = LinearLayoutManager(itemView.context)
            citiesRecyclerView.itemAnimator = DefaultItemAnimator()
            citiesRecyclerView.adapter = sectionedAdapter

            // Only the name view toggles expansion, and its tag lets onClick find this holder.
            name.tag = this
            name.setOnClickListener(listener)
        }

        fun cityClicks(): Observable<City> = citySection.cityClicks()
    }
}
