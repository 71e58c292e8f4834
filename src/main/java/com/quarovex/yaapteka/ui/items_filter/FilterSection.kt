/*
 * Shows ItemsFilter entries as rows of one RecyclerView section and reports row taps on a
 * PublishSubject. Each ViewHolder registers the section as its click listener and stores itself as
 * the view tag, so onClick can map a tapped view to a position and an item. A row keyed
 * "filters_more" lists its facets as inline checkboxes that write their state straight into the
 * facet objects. Every other row shows its name with a checked count and is opened through
 * fasetClicks.
 */
package com.quarovex.yaapteka.ui.items_filter

import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quarovex.yaapteka.R
import com.quarovex.yaapteka.ui.widget.sectionedadapter.MultiSection
import com.quarovex.yaapteka.valueobject.ItemsFilter
import io.reactivex.subjects.PublishSubject

class FilterSection : MultiSection<ItemsFilter, FilterSection.ViewHolder>(), View.OnClickListener {

    /**
     * Hot subject: taps made while nothing is subscribed are not replayed.
     */
    private val fasetClick = PublishSubject.create<ItemsFilter>()

    override fun createViewHolder(view: View) = ViewHolder(view, this)

    override fun getLayoutId() = R.layout.item_faset

    override fun onClick(v: View) {
        if (v.tag is ViewHolder) {
            val vh = v.tag as ViewHolder
            val position = getAdapterPositionForViewHolder(vh)
            // -1 means the holder has no adapter position, for example while it is being removed,
            // so the tap is dropped.
            if (position == -1) return
            val item = getData(position)

            fasetClick.onNext(item)
        }
    }

    fun fasetClicks(): PublishSubject<ItemsFilter> = fasetClick

    override fun bindViewHolder(
        viewHolder: ViewHolder,
        data: ItemsFilter,
        position: Int,
        payloads: List<Any>
    ) {
        // This key selects the inline checkbox layout instead of a name row.
        if (data.key == "filters_more") {
            viewHolder.containerView.findViewById<TextView>(R.id.name).visibility = View.GONE
            viewHolder.containerView.findViewById<LinearLayout>(R.id.itemsLayout).visibility =
                View.VISIBLE

            viewHolder.drawCheckBoxes(data)
        } else {
            viewHolder.containerView.findViewById<TextView>(R.id.name).visibility = View.VISIBLE
            viewHolder.containerView.findViewById<LinearLayout>(R.id.itemsLayout).visibility =
                View.GONE

            // Counts checked facets: 5 facets with 2 checked show "Name (2)"; null data or zero
            // checked show just the name.
            val checkedCount = data.data?.filter { it.checked }?.size
            if (checkedCount != null && checkedCount > 0) {
                viewHolder.containerView.findViewById<TextView>(R.id.name).text =
                    "%s (%s)".format(data.name, checkedCount)
            } else {
                viewHolder.containerView.findViewById<TextView>(R.id.name).text = data.name
            }
        }

    }


    class ViewHolder(val containerView: View, onClickListener: View.OnClickListener) :
        RecyclerView.ViewHolder(containerView) {

        init {
            containerView.setOnClickListener(onClickListener)
            // onClick reads this tag to find the holder.
            containerView.tag = this
        }

        fun drawCheckBoxes(data: ItemsFilter) {
            // Cleared first because recycled holders still hold the checkboxes of their previous
            // item.
            containerView.findViewById<LinearLayout>(R.id.itemsLayout).removeAllViews()
            data.data?.forEach { faset ->
                val checkBox: CheckBox =
                    LayoutInflater.from(containerView.context).inflate(
                        R.layout.item_faset_checkbox,
                        containerView.findViewById(R.id.itemsLayout),
                        false
                    ) as CheckBox
                checkBox.text = faset.value
                checkBox.isChecked = faset.checked
                // Writes into the facet object itself, so the change is visible to anyone holding
                // the same ItemsFilter without any emission.
                checkBox.setOnCheckedChangeListener { _, isChecked ->
                    faset.checked = isChecked
                }
                containerView.findViewById<LinearLayout>(R.id.itemsLayout).addView(checkBox)
            }

        }
    }
}
