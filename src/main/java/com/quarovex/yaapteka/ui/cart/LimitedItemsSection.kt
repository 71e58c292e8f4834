/*
 * Shows a list of Item rows in a RecyclerView section, in a vertical or horizontal layout, with a
 * buy button or a plus/minus quantity picker on each row, and publishes taps as Rx streams. The
 * section is the one click listener for every row. Each ViewHolder tags its clickable views with
 * itself, so onClick can find the adapter position and the Item. onClick changes the item's
 * inCartQuantity and event, emits on a subject, then calls onChanged with PAYLOAD.QUANTITY so bind
 * refreshes only the quantity controls. Padding per position is kept as dimension IDs and handed
 * out through SpacesItemDecoration.ExtraPadding.
 */
package com.quarovex.yaapteka.ui.cart

import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.quarovex.yaapteka.R
import com.quarovex.yaapteka.ui.widget.sectionedadapter.MultiSection
import com.quarovex.yaapteka.ui.widget.sectionedadapter.SpacesItemDecoration
import com.quarovex.yaapteka.valueobject.Item
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.item_item_vertical.view.*
import com.bumptech.glide.load.resource.bitmap.FitCenter

/**
 * orientation picks both the layout and the padding rule. Any value other than HORIZONTAL gets the
 * vertical layout, but only VERTICAL and HORIZONTAL get padding assigned in bindViewHolder.
 */
class LimitedItemsSection(val orientation: Int = VERTICAL) : MultiSection<Item, LimitedItemsSection.ViewHolder>(),
    View.OnClickListener {

    /**
     * Passed to onChanged from onClick. A non-empty payload list makes bind stop after updating
     * the buy button and picker.
     */
    enum class PAYLOAD {
        QUANTITY
    }

    /**
     * Row taps that hit neither the quantity controls nor reportAdmission end up here.
     */
    private val itemClick = PublishSubject.create<Item>()
    private val reportAdmissionClick = PublishSubject.create<Item>()
    /**
     * Raw quantity taps. Subscribers see them only through the debounced buffer in
     * quantityChangeClicks.
     */
    private val quantityChangeClick = PublishSubject.create<Item>()
    /**
     * Fed only by the minus branch of onClick, when the count reaches 0.
     */
    private val itemCountIsZero = PublishSubject.create<Item>()

    override fun getLayoutId(): Int {
        return when (orientation) {
            HORIZONTAL -> R.layout.item_item_horizontal
            else -> R.layout.item_item_vertical
        }
    }

    /**
     * Padding values are resource IDs, resolved to pixels later in getExtraPadding.
     */
    override fun bindViewHolder(
        viewHolder: ViewHolder,
        data: Item,
        position: Int,
        payloads: List<Any>?
    ) {
        viewHolder.bind(data, payloads)
        when (orientation) {
            VERTICAL -> {
                if (position == size - 1) {
                    viewHolder.paddingBottom = R.dimen.base_0
                }
            }
            HORIZONTAL -> {
                // Both sides are reset first because a recycled holder may still carry an edge
                // value. With a size of 3, position 0 gets left base_5, position 2 gets right
                // base_5, and position 1 gets base_0 on both sides. With a size of 1, both sides
                // get base_5.
                viewHolder.paddingLeft = R.dimen.base_0
                viewHolder.paddingRight = R.dimen.base_0
                if (position == 0) {
                    viewHolder.paddingLeft = R.dimen.base_5
                }
                if (position == size - 1) {
                    viewHolder.paddingRight = R.dimen.base_5
                }
            }
        }
    }

    /**
     * Every holder gets this section as its click listener, so all taps reach onClick.
     */
    override fun createViewHolder(view: View): ViewHolder = ViewHolder(
        view,
        this
    )

    class ViewHolder(
        val containerView: View,
        onClickListener: View.OnClickListener
    ) : RecyclerView.ViewHolder(containerView),
        SpacesItemDecoration.ExtraPadding {

        // These hold dimension resource IDs, not pixels.
        var paddingLeft = R.dimen.base_0
        var paddingRight = R.dimen.base_0
        var paddingBottom = R.dimen.base_0

        // Keeps the layout's own typeface so that rows in stock can restore it after an
        // out-of-stock row has switched to robotomedium.
        private val defaultPriceTypeface = containerView.price.typeface

        // The row container also gets the listener. Taps outside the tagged buttons therefore
        // reach the else branch of onClick as item clicks.
        init {
            containerView.setOnClickListener(onClickListener)
            containerView.tag = this
            containerView.minus.setOnClickListener(onClickListener)
            containerView.minus.tag = this
            containerView.plus.setOnClickListener(onClickListener)
            containerView.plus.tag = this
            containerView.buttonBuy.setOnClickListener(onClickListener)
            containerView.buttonBuy.tag = this
            containerView.reportAdmission.setOnClickListener(onClickListener)
            containerView.reportAdmission.tag = this
        }

        // The quantity controls are set before the payload check, so partial rebinds from onClick
        // still update them. If nothing is available, both controls are hidden. If the cart count
        // is 0, the buy button shows. Otherwise the picker shows the count. isInvisible keeps
        // their layout space.
        fun bind(item: Item?, payloads: List<Any>?) {
            if (item != null) {
                if (item.availableQuantity == 0) {
                    containerView.picker.isInvisible = true
                    containerView.buttonBuy.isInvisible = true
                } else {
                    if (item.inCartQuantity == 0) {
                        containerView.buttonBuy.isVisible = true
                        containerView.picker.isInvisible = true
                    } else {
                        containerView.buttonBuy.isInvisible = true
                        containerView.picker.isVisible = true
                        containerView.value.text = item.inCartQuantity.toString()
                    }
                }

                // Payload updates only refresh the quantity controls
                if (payloads != null && payloads.isNotEmpty()) {
                    return
                }

                containerView.name.text = item.name

                // Joins manufacturer and country with ", " only when both are present: "A" and "B"
                // give "A, B", only "B" gives "B", and neither gives an empty string.
                buildString {
                    if (!item.manufacturerName.isNullOrEmpty()) {
                        append(item.manufacturerName)
                    }
                    if (!item.countryName.isNullOrEmpty()) {
                        if (length > 0) append(", ")
                        append(item.countryName)
                    }
                }.also { containerView.brandName.text = it }

                // The recipe marker shows for every item not flagged isNorecipe.
                if (item.isNorecipe) {
                    containerView.isRecipie.visibility = View.GONE
                } else {
                    containerView.isRecipie.visibility = View.VISIBLE
                }

                // Each branch sets every view the other branch changes, because holders are reused
                // across items.
                if (item.availableQuantity == 0) {
                    containerView.price.text = item.getNoAvailabilityText(containerView.context)
                    containerView.price.typeface = ResourcesCompat.getFont(containerView.price.context, R.font.robotomedium)
                    containerView.reportAdmission.visibility = View.VISIBLE
                    containerView.discountPrice.visibility = View.GONE
                    containerView.priceInactiveView.visibility = View.GONE
                    containerView.pricePerItem.text = null
                } else {
                    containerView.price.typeface = defaultPriceTypeface
                    containerView.reportAdmission.visibility = View.GONE
                    containerView.price.text = item.getBasePriceText(containerView.context)
                    // A non-null old price shows the discount views and dims the current price to
                    // dark_grey. Without one, the price uses pearl and the discount views are
                    // hidden.
                    item.getOldPriceText(containerView.context)?.let {
                        containerView.priceInactiveView.visibility = View.VISIBLE
                        containerView.discountPrice.text = it
                        containerView.discountPrice.visibility = View.VISIBLE
                        containerView.price.setTextColor(ContextCompat.getColor(containerView.context, R.color.dark_grey))
                    } ?: run {
                        containerView.price.setTextColor(ContextCompat.getColor(containerView.context, R.color.pearl))
                        containerView.discountPrice.visibility = View.GONE
                        containerView.priceInactiveView.visibility = View.GONE
                    }
                    containerView.pricePerItem.text = item.getPriceUnitText(containerView.context)
                }

                // specialId takes priority over isDiscount when choosing the badge.
                if (item.specialId != null) {
                    containerView.saleIcon.visibility = View.VISIBLE
                    containerView.saleIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            containerView.context,
                            R.drawable.ic_item_offer
                        )
                    )
                } else if (item.isDiscount()) {
                    containerView.saleIcon.visibility = View.VISIBLE
                    containerView.saleIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            containerView.context,
                            R.drawable.ic_item_sale
                        )
                    )
                } else {
                    containerView.saleIcon.visibility = View.GONE
                }

                // Only element 0 of imageUrl is loaded.
                if (!item.imageUrl.isNullOrEmpty()) {
                    Glide.with(containerView.imageView)
                        .load(item.imageUrl!![0])
                        .placeholder(R.drawable.nopic)
                        .transform(FitCenter())
                        .into(containerView.imageView)
                } else {
                    // Clearing cancels any pending Glide request on this recycled view, so a late
                    // image from an earlier item cannot appear in this row.
                    Glide.with(containerView.imageView).clear(containerView.imageView)
                    containerView.imageView.setImageDrawable(null)
                }

            } else {
                // For a null item, the text and image are cleared and both quantity controls are
                // hidden.
                containerView.name.text = null
                containerView.brandName.text = null
                containerView.availability.text = null
                containerView.price.text = null
                containerView.imageView.setImageDrawable(null)

                containerView.buttonBuy.isInvisible = true
                containerView.picker.isInvisible = true
            }
        }

        // Resources are resolved on every call, so padding set in bindViewHolder takes effect
        // here. The top value always comes from base_0.
        override fun getExtraPadding(): Rect = Rect(
            itemView.context.resources.getDimensionPixelSize(paddingLeft),
            itemView.context.resources.getDimensionPixelSize(R.dimen.base_0),
            itemView.context.resources.getDimensionPixelSize(paddingRight),
            itemView.context.resources.getDimensionPixelSize(paddingBottom)
        )
    }

    /**
     * Emits the tapped Item with no debounce.
     */
    fun itemClicks(): Observable<Item> = itemClick

    fun reportAdmissionClicks(): Observable<Item> = reportAdmissionClick

    /**
     * Taps are collected until they pause for 300 ms, then each changed item passes once. onClick
     * has already changed inCartQuantity for every tap, so the stream can skip intermediate counts.
     */
    fun quantityChangeClicks(): Observable<Item> = quantityChangeClick
        .buffer(quantityChangeClick.debounce(300, TimeUnit.MILLISECONDS))
        .flatMapIterable { items -> items.filterIndexed { i, item -> items.indexOfLast { it === item } == i } }
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * Emits in addition to quantityChangeClicks when minus takes the count to 0.
     */
    fun itemCountIsZero(): Observable<Item> = itemCountIsZero

    /**
     * The tag set in the ViewHolder's init leads back to the holder and its adapter position, and
     * from there to the Item.
     */
    override fun onClick(v: View) {
        if (v.tag !is ViewHolder) {
            return
        }
        val adapterPosition = getAdapterPositionForViewHolder(v.tag as ViewHolder)
        // -1 means the holder is not bound to a position at this moment, so the tap is dropped.
        if (adapterPosition == -1) return
        val item = getData(adapterPosition)

        when (v.id) {
            // Buy and plus change the count and then fall through to the shared emit and rebind at
            // the end.
            R.id.buttonBuy -> {
                item.inCartQuantity = 1
                item.event = Item.Event.BUY
            }
            R.id.plus -> {
                item.inCartQuantity ++
                item.event = Item.Event.CHANGE
            }
            // Minus does its own emit and rebind so it can report a zero count afterwards. For
            // example, going from 1 to 0 sets REMOVE, emits on quantityChangeClick, and then emits
            // on itemCountIsZero.
            R.id.minus -> {
                item.inCartQuantity --
                item.event = if (item.inCartQuantity > 0) Item.Event.CHANGE
                else Item.Event.REMOVE
                quantityChangeClick.onNext(item)
                onChanged(adapterPosition, 1, PAYLOAD.QUANTITY)
                if (item.inCartQuantity == 0) itemCountIsZero.onNext(item)
                return
            }
            R.id.reportAdmission -> {
                reportAdmissionClick.onNext(item)
                return
            }
            else -> {
                itemClick.onNext(item)
                return
            }
        }

        // The Item was already changed above, so the debounced stream later reads its final count.
        quantityChangeClick.onNext(item)
        // The QUANTITY payload makes bind refresh only the buy button and picker.
        onChanged(adapterPosition, 1, PAYLOAD.QUANTITY)
    }

    /**
     * Values for the orientation constructor parameter.
     */
    companion object {
        const val VERTICAL = 0
        const val HORIZONTAL = 1
    }

}
