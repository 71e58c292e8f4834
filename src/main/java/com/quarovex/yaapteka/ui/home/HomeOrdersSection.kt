/*
 * Shows orders in a sectioned list as cards with store address, order number, creation date, price
 * and a colored status label, and turns card taps into a stream of Order values. Holders are
 * created with the section as click listener and store themselves in their view tag. onClick maps
 * that tag back to a position and pushes the matching Order to orderClicks. Each holder reads the
 * screen width once when built and uses it on every bind to cap the card width.
 */
package com.quarovex.yaapteka.ui.home

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.quarovex.yaapteka.R
import com.quarovex.yaapteka.ui.widget.sectionedadapter.MultiSection
import com.quarovex.yaapteka.util.dpToPx
import com.quarovex.yaapteka.valueobject.Order
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.text.SimpleDateFormat
import java.util.Locale

class HomeOrdersSection : MultiSection<Order, HomeOrdersSection.ViewHolder>(), View.OnClickListener {
    private val orderClick: PublishSubject<Order> = PublishSubject.create<Order>()

    override fun bindViewHolder(viewHolder: ViewHolder, data: Order, position: Int, payloads: List<Any>?) {
        viewHolder.bind(data)
    }

    override fun createViewHolder(view: View): ViewHolder {
        return ViewHolder(view, this)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_order
    }

    override fun onClick(v: View) {
        val vh = v.tag
        if (vh is ViewHolder) {
            val position = getAdapterPositionForViewHolder(vh)
            if (position == RecyclerView.NO_POSITION) return
            val item = getData(position)
            orderClick.onNext(item)
        }
    }

    fun orderClicks(): Observable<Order> = orderClick

    class ViewHolder(val containerView: View, listener: View.OnClickListener) : RecyclerView.ViewHolder(containerView) {
        var screenWidth = 0

        init {
            itemView.tag = this
            itemView.setOnClickListener(listener)
            screenWidth = itemView.context.resources.displayMetrics.widthPixels
        }

        fun bind(order: Order?) {
            if (order == null) return
            val card: ConstraintLayout = itemView.findViewById(R.id.card)
            // the card never grows beyond a fixed share of the screen width
            card.maxWidth = (screenWidth * 0.883).toInt()
            val address: TextView = itemView.findViewById(R.id.storeAddress)
            // The city is put in front only when it is present, giving "city, address"; otherwise
            // the address stands alone.
            if (!order.cityName.isNullOrEmpty()) {
                address.text = String.format("%s, %s", order.cityName, order.storeAddress)
            } else {
                address.text = order.storeAddress
            }
            itemView.findViewById<TextView>(R.id.storeBrand).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.storeName).visibility = View.GONE
            val orderId: TextView = itemView.findViewById(R.id.orderId)
            val id = order.displayNumber
            // The display number is preferred; the numeric id is shown only when it is null.
            orderId.text = if (id != null) id else order.id.toString()
            val format = SimpleDateFormat("dd.MM.yy", Locale("ru", "RU"))
            val date: TextView = itemView.findViewById(R.id.date)
            // creationDate is multiplied by 1000, so it is taken as seconds and formatted as
            // milliseconds in day.month.two-digit-year form.
            date.text = format.format(order.creationDate * 1000)

            val price: TextView = itemView.findViewById(R.id.price)
            price.text = order.getPriceText(itemView.context)
            if (order.statusName != null) {
                itemView.findViewById<TextView>(R.id.status).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.status).text = order.statusName

                val shape = GradientDrawable()
                shape.cornerRadius = dpToPx(7f, itemView.context).toFloat()
                // A status color that Color.parseColor cannot read, such as null or a malformed
                // string, falls back to the fixed color below, so the label still gets a
                // background.
                try {
                    shape.setColor(Color.parseColor(order.statusColor))
                } catch (e: Exception) {
                    shape.setColor(Color.parseColor("#DDDEE2"))
                }

                itemView.findViewById<TextView>(R.id.status).background = shape
            } else {
                // INVISIBLE rather than GONE keeps the label's space in the card.
                itemView.findViewById<TextView>(R.id.status).visibility = View.INVISIBLE
            }
        }
    }
}
