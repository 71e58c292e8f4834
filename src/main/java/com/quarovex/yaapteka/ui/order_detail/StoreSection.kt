/*
 * Shows the pickup store of an order and reports route requests as map points. bindViewHolder
 * passes the order to the ViewHolder, which fills the address, brand, name, schedule and phone
 * views. The route button stores its ViewHolder as its tag, so the section's onClick can check
 * that the holder still has a position. It then reads the store coordinates from the section's
 * data and pushes a Point onto a processor that callers read through onRouteClicks().
 */
package com.quarovex.yaapteka.ui.order_detail

import android.text.util.Linkify
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quarovex.yaapteka.R
import com.quarovex.yaapteka.ui.widget.sectionedadapter.SingleSection
import com.quarovex.yaapteka.util.stripUnderlines
import com.quarovex.yaapteka.valueobject.Order
import com.yandex.mapkit.geometry.Point
import io.reactivex.processors.PublishProcessor
import io.reactivex.Flowable

class StoreSection : SingleSection<Order, StoreSection.ViewHolder>(), View.OnClickListener {

    private val onRouteClick = PublishProcessor.create<Point>()

    override fun getLayoutId() = R.layout.item_order_confirm_store

    override fun createViewHolder(view: View) = ViewHolder(view, this)

    override fun bindViewHolder(viewHolder: ViewHolder, order: Order?, payloads: List<Any>?) {
        viewHolder.bind(order)
    }

    class ViewHolder(
        val containerView: View,
        listener: View.OnClickListener
    ) : RecyclerView.ViewHolder(containerView) {

        init {
            // The tag lets onClick tell that a click came from this holder's route button.
            containerView.findViewById<TextView>(R.id.buttonRoute).tag = this
            containerView.findViewById<TextView>(R.id.buttonRoute).setOnClickListener(listener)
        }

        fun bind(order: Order?) {
            if (order != null) {
                // With city "Tula" and address "Main St 1" this shows "Tula, Main St 1"; with a
                // null or empty city it shows the address alone.
                containerView.findViewById<TextView>(R.id.storeAddress).text =
                    if (order.cityName.isNullOrEmpty()) order.storeAddress else String.format(
                        "%s, %s",
                        order.cityName,
                        order.storeAddress
                    )
                containerView.findViewById<TextView>(R.id.storeBrand).text = order.storeBrand
                containerView.findViewById<TextView>(R.id.storeName).text = order.storeName
                containerView.findViewById<TextView>(R.id.schedule).text = order.storeSchedule
                containerView.findViewById<TextView>(R.id.phone).text = order.storePhone

                // Linkify runs after the text is set, turning phone numbers in it into clickable
                // spans; stripUnderlines then acts on those spans.
                Linkify.addLinks(
                    containerView.findViewById<TextView>(R.id.phone),
                    Linkify.PHONE_NUMBERS
                )
                containerView.findViewById<TextView>(R.id.phone).stripUnderlines()
                containerView.findViewById<TextView>(R.id.schedule).text = order.storeSchedule
            }
        }
    }

    override fun onClick(v: View) {
        if (v.tag is ViewHolder) {
            val viewHolder = v.tag as ViewHolder
            val position = getAdapterPositionForViewHolder(viewHolder)
            // A holder that is not bound, or is being removed, gives NO_POSITION, and the click is
            // ignored.
            if (position == RecyclerView.NO_POSITION) return
            // The position is only checked; the coordinates come from the section's single data
            // item.
            val order = data
            val latitude = order?.storeLatitude
            val longitude = order?.storeLongitude
            // A point is emitted only when both coordinates are present; otherwise the click does
            // nothing.
            if (latitude != null && longitude != null) {
                // Point takes latitude first, then longitude.
                val point = Point(
                    latitude.toDouble(), longitude.toDouble()
                )
                onRouteClick.onNext(point)
            }

        }
    }

    fun onRouteClicks(): Flowable<Point> {
        return onRouteClick
    }
}
