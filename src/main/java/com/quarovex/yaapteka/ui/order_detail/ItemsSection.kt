/*
 * Renders a list section with one row per ordered item and emits the tapped item on a stream. Each
 * row's root view is tagged with its holder and sends clicks to the section. The section turns the
 * holder's adapter position into the item through getData. bind fills a possibly recycled row: old
 * price, price colours, image, prescription label, name, count and total texts, and an offer or
 * sale icon. Each branch sets visibility and colour both ways, so nothing from a previous item
 * remains on a reused row.
 */
package com.quarovex.yaapteka.ui.order_detail

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.quarovex.yaapteka.R
import com.quarovex.yaapteka.ui.widget.sectionedadapter.MultiSection
import com.quarovex.yaapteka.valueobject.OrderItem
import com.bumptech.glide.load.resource.bitmap.FitCenter
import io.reactivex.processors.PublishProcessor
import io.reactivex.Flowable

class ItemsSection : MultiSection<OrderItem, ItemsSection.ViewHolder>(), View.OnClickListener {
    override fun getLayoutId() = R.layout.item_order_item

    /**
     * Emits the OrderItem itself, so subscribers don't need the list or a position.
     */
    private val itemClick = PublishProcessor.create<OrderItem>()

    fun itemClicks(): Flowable<OrderItem> = itemClick

    override fun createViewHolder(view: View) = ViewHolder(view, this)

    override fun bindViewHolder(viewHolder: ViewHolder, data: OrderItem, position: Int, payloads: List<Any>) {
        viewHolder.bind(data)
    }

    override fun onClick(v: View) {
        (v.tag as? ViewHolder)?.let {
            val position = getAdapterPositionForViewHolder(it)
            // Checked before getData, so getData is never called with NO_POSITION.
            if (position == RecyclerView.NO_POSITION) return

            val item = getData(position)
            itemClick.onNext(item)
        }
    }

    class ViewHolder(val containerView: View, listener: View.OnClickListener)
        : RecyclerView.ViewHolder(containerView) {

        init {
            // The whole row is the click target. The tag lets the shared listener find this holder
            // from the clicked view.
            containerView.tag = this
            containerView.setOnClickListener(listener)
        }

        fun bind(data: OrderItem) {
            // Copied to a local so the null check smart-casts it to non-null for getPriceText.
            val priceOld = data.priceOld
            // A non-null priceOld shows the old price with its overlay view and turns the total
            // red. Without it, both are hidden and the total is turquoise.
            if (priceOld != null) {
                containerView.findViewById<TextView>(R.id.oldPrice).run {
                    text = context.run { data.getPriceText(this, priceOld) }
                }

                containerView.findViewById<View>(R.id.oldPriceInactiveView).visibility = View.VISIBLE
                containerView.findViewById<TextView>(R.id.oldPrice).visibility = View.VISIBLE
                containerView.findViewById<TextView>(R.id.totalPrice).setTextColor(ContextCompat.getColor(containerView.context, R.color.red))
            } else {
                // INVISIBLE keeps the hidden views' space in the layout rather than collapsing it.
                containerView.findViewById<View>(R.id.oldPriceInactiveView).visibility = View.INVISIBLE
                containerView.findViewById<TextView>(R.id.oldPrice).visibility = View.INVISIBLE
                containerView.findViewById<TextView>(R.id.totalPrice).setTextColor(ContextCompat.getColor(containerView.context, R.color.turquoise))
            }

            // These are set the same way for every item, which undoes any state a recycled row
            // carried.
            containerView.findViewById<View>(R.id.itemStroke).visibility = View.VISIBLE
            containerView.findViewById<TextView>(R.id.totalPrice).visibility = View.VISIBLE
            containerView.findViewById<TextView>(R.id.price).setTextColor(ContextCompat.getColor(containerView.context, R.color.almost_black))

            // Only the first URL is loaded, and nopic shows until it arrives. A null or empty list
            // clears the reused row's load and shows nopic.
            if (data.imageUrl?.isNotEmpty() == true) Glide.with(containerView.findViewById<ImageView>(R.id.imageView))
                .load(data.imageUrl[0])
                .placeholder(R.drawable.nopic)
                .transform(FitCenter())
                .into(containerView.findViewById<ImageView>(R.id.imageView))
            else {
                // clear runs before setImageResource, so a pending load from the row's previous
                // item can't replace nopic afterwards.
                Glide.with(containerView.findViewById<ImageView>(R.id.imageView)).clear(containerView.findViewById<ImageView>(R.id.imageView))
                containerView.findViewById<ImageView>(R.id.imageView).setImageResource(R.drawable.nopic)
            }

            if (!data.isNorecipe) {
                containerView.findViewById<TextView>(R.id.isRecipie).visibility = View.VISIBLE
            } else {
                containerView.findViewById<TextView>(R.id.isRecipie).visibility = View.INVISIBLE
            }

            containerView.findViewById<TextView>(R.id.name).text = data.itemName
            // OrderItem builds both the count and the total texts from the row's context.
            containerView.findViewById<TextView>(R.id.price).text = data.run {
                containerView.context.run { getCountText(this) }
            }
            containerView.findViewById<TextView>(R.id.totalPrice).text = data.run {
                containerView.context.run { getTotalPriceText(this) }
            }

            containerView.findViewById<ImageView>(R.id.saleIcon).run {
                // The first matching branch wins. An item with a specialId shows the offer icon
                // even if isDiscount() is also true. With neither, the icon is GONE and takes no
                // space.
                when {
                    data.specialId != null -> {
                        visibility = View.VISIBLE
                        setImageDrawable(ContextCompat.getDrawable(containerView.context, R.drawable.ic_item_offer))
                    }
                    data.isDiscount() -> {
                        visibility = View.VISIBLE
                        setImageDrawable(ContextCompat.getDrawable(containerView.context, R.drawable.ic_item_sale))
                    }
                    else -> {
                        visibility = View.GONE
                    }
                }
            }
        }
    }
}
