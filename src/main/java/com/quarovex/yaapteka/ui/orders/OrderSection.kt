/*
 * Shows orders as a list section whose rows are built from item_order and filled with each Order's
 * store, number, date, price and status, and publishes row taps as a stream of orders. Each
 * ViewHolder tags its root view with itself and sends clicks to the section. The section turns the
 * holder back into an adapter position, looks up the order at that position and emits it through
 * orderClicks(). A null order leaves the row untouched.
 */
package com.quarovex.yaapteka.ui.orders

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quarovex.yaapteka.R
import com.quarovex.yaapteka.ui.widget.sectionedadapter.LoadMoreSection
import com.quarovex.yaapteka.util.dpToPx
import com.quarovex.yaapteka.valueobject.Order
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_order.*
import java.text.SimpleDateFormat
import java.util.Locale

class OrderSection : LoadMoreSection<Order, OrderSection.ViewHolder>(), View.OnClickListener {

    /**
     * A PublishSubject delivers a tap only to subscribers present at that moment, and earlier
     * clicks are not replayed.
     */
    private val orderClick = PublishSubject.create<Order>()

    fun orderClicks(): Observable<Order> = orderClick

    override fun getLayoutId(): Int {
        return R.layout.item_order
    }

    override fun createViewHolder(view: View): ViewHolder {
        return ViewHolder(view, this)
    }

    override fun bindViewHolder(viewHolder: ViewHolder, item: Order?, position: Int, payloads: List<Any>?) {
        viewHolder.bind(item)
    }

    /**
     * Depends on the tag set in ViewHolder's init, so clicks on views without a ViewHolder tag are
     * ignored.
     */
    override fun onClick(v: View) {
        val tag = v.tag
        if (tag is ViewHolder) {
            val position = getAdapterPositionForViewHolder(tag)

            // A holder with no current adapter position is skipped instead of being used as an
            // index.
            if (position == RecyclerView.NO_POSITION) {
                return
            }

            // When no order exists at that position, the tap emits nothing.
            val order = getData(position) ?: return
            orderClick.onNext(order)
        }
    }

    class ViewHolder(override val containerView: View, listener: View.OnClickListener) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        init {
            // Storing the holder as the tag lets the one shared listener find the holder from the
            // clicked view.
            containerView.tag = this
            containerView.setOnClickListener(listener)
        }

        fun bind(order: Order?) {
            // A null order leaves the row showing whatever it was last bound with.
            if (order == null) return


            storeAddress.minLines = 1
            // With city "A" and address "B" this shows "A, B". With a null or empty city it shows
            // only the address.
            storeAddress.text = if (order.cityName.isNullOrEmpty()) {
                order.storeAddress
            } else {
                String.format("%s, %s", order.cityName, order.storeAddress)
            }

            // Both branches set visibility because holders are reused and may still be hidden from
            // an earlier bind.
            if (order.storeName.isEmpty()) {
                storeName.visibility = View.GONE
            } else {
                storeName.visibility = View.VISIBLE
                storeName.text = order.storeName
            }

            if (order.storeBrand == null) {
                storeBrand.visibility = View.GONE
            } else {
                storeBrand.visibility = View.VISIBLE
                storeBrand.text = order.storeBrand
            }

            // Falls back to the numeric id when there is no display number.
            orderId.text = order.displayNumber ?: order.id.toString()

            // Creation date is stored in seconds
            val format = SimpleDateFormat("dd.MM.yy", Locale("ru", "RU"))
            date.text = format.format(order.creationDate * 1000)

            price.text = order.getPriceText(containerView.context)
            if (order.statusName != null) {
                status.visibility = View.VISIBLE
                status.text = order.statusName

                // Builds a new drawable with 7dp rounded corners on every bind and fills it with
                // the order's status color.
                val shape = GradientDrawable()
                shape.cornerRadius = dpToPx(7f, containerView.context).toFloat()
                // If the status color string cannot be parsed, the fixed fallback color is used
                // instead.
                try {
                    shape.setColor(Color.parseColor(order.statusColor))
                } catch (e: Exception) {
                    shape.setColor(Color.parseColor("#DDDEE2"))
                }
                status.background = shape
            } else {
                // INVISIBLE, not GONE, keeps the status view's space in the layout.
                status.visibility = View.INVISIBLE
            }
        }
    }
}
