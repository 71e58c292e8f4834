/*
 * Shows an order's total price in one row. bind formats the Double through getRubFormatted, puts
 * the result in a SpannableStringBuilder so pennySizeSpan can style it, and sets it on the
 * totalPrice view.
 */
package com.quarovex.yaapteka.ui.order_detail

import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quarovex.yaapteka.R
import com.quarovex.yaapteka.ui.widget.sectionedadapter.SingleSection
import com.quarovex.yaapteka.util.getRubFormatted
import com.quarovex.yaapteka.util.pennySizeSpan

class SummarySection : SingleSection<Double, SummarySection.ViewHolder>() {

    override fun getLayoutId() = R.layout.item_order_detail_summary

    override fun createViewHolder(view: View) = ViewHolder(view)

    override fun bindViewHolder(viewHolder: ViewHolder, price: Double?, payloads: List<Any>?) {
        viewHolder.bind(price)
    }

    class ViewHolder(val containerView: View) : RecyclerView.ViewHolder(containerView) {
        fun bind(price: Double?) {
            // A null price leaves whatever text the view already holds.
            if (price != null) {
                val totalPrice = price.getRubFormatted(containerView.context)
                val textPrice = SpannableStringBuilder()
                    .append(totalPrice)
                // Called for its effect on textPrice; any return value is not used.
                textPrice.pennySizeSpan()
                containerView.findViewById<TextView>(R.id.totalPrice).text = textPrice
            }
        }
    }
}
