/*
 * Binds Item values into vertical or horizontal row layouts and turns taps inside those rows into
 * three RxJava streams: row clicks, report-admission clicks and cart-quantity changes. One
 * ViewHolder class serves both orientations. Its init registers the section as the click listener
 * on the row, minus, plus, buyButton and, when present, reportAdmission views, and tags each of
 * them with the holder. onClick maps a tagged view back to an adapter position and an item,
 * mutates the item's cart fields and pushes it to a processor. It then requests a QUANTITY-payload
 * change so that bind redraws only the buy/picker block. bindViewHolder also stores per-position
 * padding resource ids on the holder, which SpacesItemDecoration reads back through
 * getExtraPadding.
 */
package com.quarovex.yaapteka.ui.items

import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.quarovex.yaapteka.R
import com.quarovex.yaapteka.ui.widget.sectionedadapter.LoadMoreSection
import com.quarovex.yaapteka.ui.widget.sectionedadapter.SpacesItemDecoration
import com.quarovex.yaapteka.valueobject.Item
import java.util.concurrent.TimeUnit
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.load.resource.bitmap.FitCenter
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.processors.PublishProcessor

/**
 * Section that contains list of [Item].
 */
class ItemsSection(val orientation: Int = ItemsSection.VERTICAL) : LoadMoreSection<Item, ItemsSection.ViewHolder>(), View.OnClickListener {

    /**
     * With any other orientation value, bindViewHolder binds nothing because its when has no else
     * branch, and getLayoutId falls back to the vertical layout.
     */
    companion object {
        const val VERTICAL = 0
        const val HORIZONTAL = 1
    }

    /**
     * These are hot processors: an item pushed while nothing is subscribed is dropped and is not
     * replayed to later subscribers.
     */
    private val itemClick = PublishProcessor.create<Item>()
    private val reportAdmissionClick = PublishProcessor.create<Item>()
    private val quantityChangeClick = PublishProcessor.create<Item>()

    /**
     * position is compared with 0 and with size - 1, so it is treated as an index into this
     * section's own data. In horizontal mode with size 3, position 0 gets left base_5 and right
     * base_0, and position 2 gets left base_0 and right base_5. With size 1, both sides get
     * base_5. Both sides are reassigned on every bind because holders are reused across positions.
     */
    override fun bindViewHolder(viewHolder: ViewHolder, item: Item?, position: Int, payloads: List<Any>?) {
        when (orientation) {
            VERTICAL -> {
                viewHolder.bind(item, payloads)
                if (position.equals(size - 1))
                    viewHolder.paddingBottom = R.dimen.base_0
            }
            HORIZONTAL -> {
                viewHolder.bindHorizontal(item, payloads)
                viewHolder.paddingLeft = if (position.equals(0)) R.dimen.base_5 else R.dimen.base_0
                viewHolder.paddingRight = if (position.equals(size - 1)) R.dimen.base_5 else R.dimen.base_0
            }
        }
    }

    /**
     * Passing the section itself as the listener routes every click registered in the holder's
     * init to onClick below.
     */
    override fun createViewHolder(view: View): ViewHolder {
        return ViewHolder(view, this)
    }

    override fun getLayoutId(): Int {
        return if (orientation.equals(HORIZONTAL))
            R.layout.item_item_horizontal else R.layout.item_item_vertical
    }

    /**
     * Emits for taps on the row itself and on any registered view whose id is not handled by a
     * specific branch in onClick.
     */
    fun itemClicks(): Flowable<Item> {
        return itemClick
    }

    /**
     * Only views tagged by the holder's init pass the type check. The holder is turned into a
     * position, and the handler returns early on NO_POSITION, so no item is looked up or mutated
     * for such a holder.
     */
    override fun onClick(v: View) {
        if (v.tag is ViewHolder) {
            val viewHolder = v.tag as ViewHolder
            val position = getAdapterPositionForViewHolder(viewHolder)
            if (position == RecyclerView.NO_POSITION) return
            val item: Item? = getData(position)
            if (item != null)
                when (v.id) {
                    // The item is mutated in place before it is emitted. Example: 3 becomes 2 with
                    // CHANGE, and 1 becomes 0 with REMOVE. bind shows the picker that holds minus
                    // only when availableQuantity and inCartQuantity are both nonzero.
                    R.id.minus -> {
                        item.inCartQuantity -= 1
                        item.event = if (item.inCartQuantity > 0) Item.Event.CHANGE else Item.Event.REMOVE
                        quantityChangeClick.onNext(item)
                        // When this payload reaches bind as a non-empty list, bind updates the
                        // buy/picker block and then returns before rebinding text, icons and the
                        // image.
                        onChanged(position, 1, PAYLOAD.QUANTITY)
                    }
                    R.id.plus -> {
                        item.event = Item.Event.CHANGE
                        item.inCartQuantity += 1
                        quantityChangeClick.onNext(item)
                        onChanged(position, 1, PAYLOAD.QUANTITY)
                    }
                    // This view exists only in layouts where init found it, so this branch fires
                    // only for those rows.
                    R.id.reportAdmission -> reportAdmissionClick.onNext(item)
                    // Buying always sets the quantity to exactly 1 with event BUY, whatever the
                    // quantity was before.
                    R.id.buttonBuy -> {
                        item.event = Item.Event.BUY
                        item.inCartQuantity = 1
                        quantityChangeClick.onNext(item)
                        onChanged(position, 1, PAYLOAD.QUANTITY)
                    }
                    else -> itemClick.onNext(item)
                }

        }
    }

    /**
     * Worked example: plus on A, plus on B, then plus on A within 300 ms gives the buffer [A, B,
     * A]. An element is kept only where its index equals the last index of that same instance
     * (compared with ===), so B at index 1 and A at index 2 are emitted in that order. Because the
     * item is mutated in place, A carries its latest quantity.
     */
    fun quantityChangeClicks(): Flowable<Item> {
        // Unlike the other two streams, this one is not returned raw. Changes are collected until
        // 300 ms pass without one, each changed item is then emitted once, and it is observed on
        // the main thread. Each call builds a new chain over the same subject.
        return quantityChangeClick.buffer(quantityChangeClick.debounce(300, TimeUnit.MILLISECONDS))
                .flatMapIterable { items -> items.filterIndexed { i, item -> items.indexOfLast { it === item } == i } }
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Returned without debounce or thread switching, so it is delivered on whatever thread called
     * onNext, which here is the click handler's thread.
     */
    fun reportAdmissionClicks(): Flowable<Item> {
        return reportAdmissionClick
    }

    /**
     * bind tests only whether the payload list is non-empty, so the value QUANTITY itself is never
     * inspected.
     */
    enum class PAYLOAD {
        QUANTITY
    }


    /**
     * The holder is also the tag on its clickable views, which lets one shared listener recover
     * which row was tapped.
     */
    class ViewHolder(val containerView: View, onClickListener: View.OnClickListener) : RecyclerView.ViewHolder(containerView), SpacesItemDecoration.ExtraPadding {

        /**
         * These fields hold dimension resource ids, not pixels. getExtraPadding resolves them, and
         * bindViewHolder reassigns them on each bind.
         */
        var paddingLeft = R.dimen.base_0
        var paddingRight = R.dimen.base_0
        var paddingBottom = R.dimen.base_0

        /**
         * Captured once from the inflated layout so that the availability branch can restore it
         * after a recycled row was switched to robotomedium for an unavailable item.
         */
        private val defaultPriceTypeface = containerView.findViewById<TextView>(R.id.price).typeface

        /**
         * minus, plus, buyButton and price are reached without a null check, so every layout used
         * here must contain them. reportAdmission is optional and is checked first.
         */
        init {
            containerView.setOnClickListener(onClickListener)
            containerView.tag = this
            containerView.findViewById<ImageView>(R.id.minus).setOnClickListener(onClickListener)
            containerView.findViewById<ImageView>(R.id.minus).tag = this
            containerView.findViewById<ImageView>(R.id.plus).setOnClickListener(onClickListener)
            containerView.findViewById<ImageView>(R.id.plus).tag = this
            containerView.findViewById<TextView>(R.id.buttonBuy).setOnClickListener(onClickListener)
            containerView.findViewById<TextView>(R.id.buttonBuy).tag = this
            if (containerView.findViewById<View>(R.id.reportAdmission) != null) {
                containerView.findViewById<TextView>(R.id.reportAdmission).setOnClickListener(onClickListener)
                containerView.findViewById<TextView>(R.id.reportAdmission).tag = this
            }
        }

        /**
         * A null item clears texts and the image and hides both the buy button and the picker. For
         * a non-null item the buy/picker state is always refreshed. Example: available 5 and
         * inCart 0 shows buy; inCart 2 shows the picker with "2"; available 0 hides both.
         */
        fun bind(item: Item?, listPayload: List<Any?>?) {
            if (item == null) {
                itemView.findViewById<TextView>(R.id.name).text = null
                itemView.findViewById<TextView>(R.id.brandName).text = null
                itemView.findViewById<TextView>(R.id.availability).text = null
                itemView.findViewById<TextView>(R.id.price).text = null
                itemView.findViewById<ImageView>(R.id.imageView).setImageDrawable(null)
                itemView.findViewById<TextView>(R.id.buttonBuy).visibility = View.INVISIBLE
                itemView.findViewById<ConstraintLayout>(R.id.picker).visibility = View.INVISIBLE
            } else {
                if (item.availableQuantity == 0) {
                    itemView.findViewById<ConstraintLayout>(R.id.picker).visibility = View.INVISIBLE
                    itemView.findViewById<TextView>(R.id.buttonBuy).visibility = View.INVISIBLE
                } else if (item.inCartQuantity == 0) {
                    itemView.findViewById<TextView>(R.id.buttonBuy).visibility = View.VISIBLE
                    itemView.findViewById<ConstraintLayout>(R.id.picker).visibility = View.INVISIBLE
                } else {
                    itemView.findViewById<TextView>(R.id.buttonBuy).visibility = View.INVISIBLE
                    itemView.findViewById<ConstraintLayout>(R.id.picker).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.value).text = item.inCartQuantity.toString()
                }

                // A non-empty payload means only the quantity changed, so the rest of the row
                // keeps its previous binding.
                val payload = listPayload.orEmpty()
                if (payload.isNotEmpty()) return
                itemView.findViewById<TextView>(R.id.name).text = item.name
                // The builder yields an empty string when manufacturerName is null or empty, which
                // still overwrites any brand text left from a previous item.
                val sb = StringBuilder()
                item.manufacturerName?.let {
                    if (it.isNotEmpty()) sb.append(item.manufacturerName)
                }
                itemView.findViewById<TextView>(R.id.brandName).text = sb.toString()

                // The view named isRecipie is shown exactly when isNorecipe is false.
                if (item.isNorecipe) itemView.findViewById<TextView>(R.id.isRecipie).visibility = View.GONE
                else itemView.findViewById<TextView>(R.id.isRecipie).visibility = View.VISIBLE

                // Availability
                if (item.availableQuantity == 0) {
                    // Every view that one availability branch changes is also set in the other
                    // branch, so a recycled row never keeps the price style, colour or
                    // report-admission visibility of a previous item.
                    itemView.findViewById<TextView>(R.id.price).text = item.getNoAvailabilityText(context = itemView.context)
                    itemView.findViewById<TextView>(R.id.price).typeface =
                            ResourcesCompat.getFont(itemView.findViewById<TextView>(R.id.price).context, R.font.robotomedium)
                    itemView.findViewById<View>(R.id.priceInactiveView).visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.reportAdmission).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.pricePerItem).text = null
                    itemView.findViewById<TextView>(R.id.discountPrice).visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.price).setTextColor(ContextCompat.getColor(itemView.context, R.color.pearl))
                } else {
                    itemView.findViewById<TextView>(R.id.reportAdmission).visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.price).typeface = defaultPriceTypeface
                    itemView.findViewById<TextView>(R.id.price).text = item.getBasePriceText(context = itemView.context)
                    // When an old price text exists, the base price is drawn in dark_grey beside
                    // the old price and priceInactiveView. Without one, the price is drawn in
                    // pearl and both extra views are hidden.
                    val oldPriceText = item.getOldPriceText(context = itemView.context)
                    if (oldPriceText != null) {
                        itemView.findViewById<View>(R.id.priceInactiveView).visibility = View.VISIBLE
                        itemView.findViewById<TextView>(R.id.discountPrice).text = oldPriceText
                        itemView.findViewById<TextView>(R.id.discountPrice).visibility = View.VISIBLE
                        itemView.findViewById<TextView>(R.id.price).setTextColor(
                                ContextCompat.getColor(itemView.context, R.color.dark_grey))
                    } else {
                        itemView.findViewById<TextView>(R.id.price).setTextColor(
                                ContextCompat.getColor(itemView.context, R.color.pearl))
                        itemView.findViewById<TextView>(R.id.discountPrice).visibility = View.GONE
                        itemView.findViewById<View>(R.id.priceInactiveView).visibility = View.GONE
                    }
                    itemView.findViewById<TextView>(R.id.pricePerItem).text = item.getPriceUnitText(context = itemView.context)
                }

                // specialId takes precedence: the offer icon is shown even if isDiscount() is also
                // true. The sale icon is used only when specialId is null and isDiscount() is
                // true.
                if (item.specialId != null) {
                    itemView.findViewById<ImageView>(R.id.saleIcon).visibility = View.VISIBLE
                    itemView.findViewById<ImageView>(R.id.saleIcon)
                            .setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_item_offer))
                } else if (!item.isDiscount()) itemView.findViewById<ImageView>(R.id.saleIcon).visibility = View.GONE
                else {
                    itemView.findViewById<ImageView>(R.id.saleIcon).visibility = View.VISIBLE
                    itemView.findViewById<ImageView>(R.id.saleIcon)
                            .setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_item_sale))
                }

                // Only the first URL is loaded, with nopic as the placeholder. In the empty case,
                // clear cancels any Glide request still pending for this view, so a late load for
                // a previous item cannot replace nopic.
                if (!item.imageUrl.isNullOrEmpty()) {
                    Glide.with(itemView.findViewById<ImageView>(R.id.imageView))
                        .load(item.imageUrl[0])
                        .placeholder(R.drawable.nopic).transform(FitCenter()).into(itemView.findViewById<ImageView>(R.id.imageView))
                } else {
                    Glide.with(itemView.findViewById<ImageView>(R.id.imageView)).clear(itemView.findViewById<ImageView>(R.id.imageView))
                    itemView.findViewById<ImageView>(R.id.imageView).setImageResource(R.drawable.nopic)
                }
            }
        }

        /**
         * Shares bind's null handling, buy/picker logic and payload shortcut. It binds no brand,
         * recipe marker, report button or per-unit price.
         */
        fun bindHorizontal(item: Item?, listPayload: List<Any?>?) {
            if (item == null) {
                itemView.findViewById<TextView>(R.id.name).text = null
                itemView.findViewById<TextView>(R.id.brandName).text = null
                itemView.findViewById<TextView>(R.id.availability).text = null
                itemView.findViewById<TextView>(R.id.price).text = null
                itemView.findViewById<ImageView>(R.id.imageView).setImageDrawable(null)
                itemView.findViewById<TextView>(R.id.buttonBuy).visibility = View.INVISIBLE
                itemView.findViewById<ConstraintLayout>(R.id.picker).visibility = View.INVISIBLE
            } else {
                if (item.availableQuantity == 0) {
                    itemView.findViewById<ConstraintLayout>(R.id.picker).visibility = View.INVISIBLE
                    itemView.findViewById<TextView>(R.id.buttonBuy).visibility = View.INVISIBLE
                } else if (item.inCartQuantity == 0) {
                    itemView.findViewById<TextView>(R.id.buttonBuy).visibility = View.VISIBLE
                    itemView.findViewById<ConstraintLayout>(R.id.picker).visibility = View.INVISIBLE
                } else {
                    itemView.findViewById<TextView>(R.id.buttonBuy).visibility = View.INVISIBLE
                    itemView.findViewById<ConstraintLayout>(R.id.picker).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.value).text = item.inCartQuantity.toString()
                }

                val payload = listPayload.orEmpty()
                if (payload.isNotEmpty()) return
                itemView.findViewById<TextView>(R.id.name).text = item.name

                // Availability
                if (item.availableQuantity == 0) {
                    itemView.findViewById<TextView>(R.id.price).text = item.getNoAvailabilityText(context = itemView.context)
                    itemView.findViewById<TextView>(R.id.price).typeface =
                            ResourcesCompat.getFont(itemView.findViewById<TextView>(R.id.price).context, R.font.robotomedium)
                } else {
                    itemView.findViewById<TextView>(R.id.price).typeface = defaultPriceTypeface
                    val oldPriceText = item.getOldPriceText(context = itemView.context)
                    // Unlike bind, the price field shows the old price text when one exists and
                    // falls back to the base price otherwise.
                    if (oldPriceText != null) itemView.findViewById<TextView>(R.id.price).text = oldPriceText
                    else itemView.findViewById<TextView>(R.id.price).text = item.getBasePriceText(context = itemView.context)
                }

                // The icon choice follows the same precedence as in bind: specialId, then
                // isDiscount().
                if (item.specialId != null) {
                    itemView.findViewById<ImageView>(R.id.saleIcon).visibility = View.VISIBLE
                    itemView.findViewById<ImageView>(R.id.saleIcon)
                            .setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_item_offer))
                } else if (!item.isDiscount()) itemView.findViewById<ImageView>(R.id.saleIcon).visibility = View.GONE
                else {
                    itemView.findViewById<ImageView>(R.id.saleIcon).visibility = View.VISIBLE
                    itemView.findViewById<ImageView>(R.id.saleIcon)
                            .setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_item_sale))
                }

                // As in bind, clearing the request keeps a late image load for a previous item
                // from landing on this row.
                if (!item.imageUrl.isNullOrEmpty()) {
                    Glide.with(itemView.findViewById<ImageView>(R.id.imageView))
                            .load(item.imageUrl[0])
                            .placeholder(R.drawable.nopic).transform(FitCenter()).into(itemView.findViewById<ImageView>(R.id.imageView))
                } else {
                    Glide.with(itemView.findViewById<ImageView>(R.id.imageView)).clear(itemView.findViewById<ImageView>(R.id.imageView))
                    itemView.findViewById<ImageView>(R.id.imageView).setImageResource(R.drawable.nopic)
                }
            }
        }

        /**
         * Dimensions are resolved to pixels on every call, and the top edge is always base_0.
         * Example: the first horizontal row returns the pixel size of base_5 on the left and of
         * base_0 on the right.
         */
        override fun getExtraPadding(): Rect {
            return Rect(
                    itemView.context.resources.getDimensionPixelSize(paddingLeft),
                    itemView.context.resources.getDimensionPixelSize(R.dimen.base_0),
                    itemView.context.resources.getDimensionPixelSize(paddingRight),
                    itemView.context.resources.getDimensionPixelSize(paddingBottom)
            )
        }
    }

}
