/*
 * Shows each store from an order check as one row of a sectioned RecyclerView list, with a nested
 * list of that store's items that can be expanded or collapsed. The section registers itself as
 * the click listener for the buttons of every row it creates, and each holder tags those buttons
 * with itself. A click therefore goes from the tag to the holder, then to its position and data.
 * From there it is either emitted on one of two processors or toggles the row's expanded state and
 * rebinds the row with a payload.
 */
package com.quarovex.yaapteka.ui.order_check

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.quarovex.yaapteka.R
import com.quarovex.yaapteka.ui.widget.StrokeView
import com.quarovex.yaapteka.ui.widget.sectionedadapter.MultiSection
import com.quarovex.yaapteka.ui.widget.sectionedadapter.SectionedAdapter
import com.quarovex.yaapteka.valueobject.OrderCheckStore

import kotlinx.android.extensions.LayoutContainer

import io.reactivex.Flowable
import io.reactivex.processors.PublishProcessor

/**
 * One instance serves as the listener for every row, so all rows share the same two click streams.
 */
class OrderCheckStoreSection(data: List<OrderCheckStore>? = null) : MultiSection<OrderCheckStore, OrderCheckStoreSection.ViewHolder>(),
    View.OnClickListener {

    override fun createViewHolder(view: View): ViewHolder {
        return ViewHolder(view, this)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_order_check_store
    }

    override fun bindViewHolder(
        viewHolder: ViewHolder,
        data: OrderCheckStore,
        position: Int,
        payloads: List<Any>?
    ) {
        viewHolder.bind(data, payloads)
    }

    /**
     * Being a PublishProcessor, it delivers only the clicks made after a subscriber attaches;
     * earlier clicks are not replayed.
     */
    private val selectClick: PublishProcessor<OrderCheckStore> = PublishProcessor.create()
    fun selectClicks(): Flowable<OrderCheckStore> {
        return selectClick
    }

    private val showOnMapClick: PublishProcessor<OrderCheckStore> = PublishProcessor.create()
    fun showOnMapClicks(): Flowable<OrderCheckStore> {
        return showOnMapClick
    }

    /**
     * Property initializers and init blocks run in declaration order, so both processors already
     * exist when setData runs here.
     */
    init {
        setData(data)
    }

    override fun onClick(v: View) {
        (v.tag as? ViewHolder)?.let {
            // A position of -1 is treated as a holder with no place in this section, and the click
            // is dropped instead of reading data at that index.
            val position = getAdapterPositionForViewHolder(it)
            if (position == -1) return
            val data = getData(position)
            when (v.id) {
                R.id.select -> {
                    selectClick.onNext(data)
                }
                R.id.distance -> {
                    showOnMapClick.onNext(data)
                }
                R.id.availability -> {
                    // The expanded flag is kept on the data object, so it survives rebinding and
                    // view recycling.
                    data.expanded = !data.expanded
                    // a non-empty payload makes bind() refresh only the items list
                    notifyItemRangeChanged(position, 1, Unit)
                }
            }
        }
    }

    /**
     * Each holder owns its own ItemsSection and inner adapter, built once and reused by every
     * later bind.
     */
    class ViewHolder(override val containerView: View, listener: View.OnClickListener): RecyclerView.ViewHolder(containerView), LayoutContainer {

        private val itemsSection = ItemsSection()

        init {
            containerView.findViewById<TextView>(R.id.distance).setOnClickListener(listener)
            // The tag lets onClick recover this holder from the clicked view alone.
            containerView.findViewById<TextView>(R.id.distance).tag = this
            containerView.findViewById<TextView>(R.id.select).setOnClickListener(listener)
            containerView.findViewById<TextView>(R.id.select).tag = this
            containerView.findViewById<TextView>(R.id.availability).setOnClickListener(listener)
            containerView.findViewById<TextView>(R.id.availability).tag = this
            // Keeps the inner list from taking part in nested scrolling, so scroll gestures are
            // handled by the outer list.
            containerView.findViewById<RecyclerView>(R.id.itemsRecyclerView).isNestedScrollingEnabled = false
            containerView.findViewById<RecyclerView>(R.id.itemsRecyclerView).adapter = SectionedAdapter().apply {
                addSection(itemsSection)
            }
        }


        fun bind(data: OrderCheckStore, payloads: List<Any>?) {
            // This runs before the payload check, so both full and payload-only binds update
            // expansion. A collapsed row keeps whatever items its section held before.
            containerView.findViewById<View>(R.id.itemsRecyclerView).visibility = if (data.expanded) View.VISIBLE else View.GONE
            if (data.expanded) itemsSection.setData(data.items)

            // A bind with a payload, such as the one from the availability toggle, stops here and
            // leaves the text fields as they were.
            if (payloads != null && payloads.isNotEmpty()) return

            containerView.findViewById<TextView>(R.id.storeAddress).text = data.address
            containerView.findViewById<TextView>(R.id.storeBrand).text = data.brand
            containerView.findViewById<TextView>(R.id.storeName).text = data.name
            // With no distance, the label is hidden, so the show-on-map click cannot occur for
            // that row.
            data.distance?.let {
                containerView.findViewById<TextView>(R.id.distance).text = data.getDistanceString(itemView.context)
                containerView.findViewById<TextView>(R.id.distance).visibility = View.VISIBLE
            } ?: kotlin.run { containerView.findViewById<TextView>(R.id.distance).visibility = View.GONE }
            containerView.findViewById<TextView>(R.id.schedule).text = data.schedule
            containerView.findViewById<TextView>(R.id.price).text = data.getPriceText(containerView.findViewById<TextView>(R.id.price).context)
            data.let {
                // With 3 of 5 items available the text reads "В наличии 3 из 5" in red, while 5 of
                // 5 is shown in pearl.
                containerView.findViewById<TextView>(R.id.availability).text = "В наличии ${data.availableItems} из ${data.totalItems}"
                containerView.findViewById<TextView>(R.id.availability).setTextColor(if (it.availableItems == it.totalItems) {
                    ContextCompat.getColor(containerView.findViewById<TextView>(R.id.availability).context, R.color.pearl)
                } else {
                    ContextCompat.getColor(containerView.findViewById<TextView>(R.id.availability).context, R.color.red)
                })
                // The stroke follows the same rule as the text colour: pearl only when every item
                // is available.
                containerView.findViewById<StrokeView>(R.id.stroke).setColor(if (it.availableItems == it.totalItems) {
                    ContextCompat.getColor(containerView.findViewById<TextView>(R.id.availability).context, R.color.pearl)
                } else {
                    ContextCompat.getColor(containerView.findViewById<TextView>(R.id.availability).context, R.color.red)
                })
            }
        }


    }
}
