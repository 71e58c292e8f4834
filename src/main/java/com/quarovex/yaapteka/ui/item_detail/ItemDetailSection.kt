/*
 * Renders one Item's detail block inside a sectioned RecyclerView and turns user taps into
 * observable events. ItemDetailSection supplies the layout and builds a ViewHolder that shares the
 * section's image-click subject. The section also acts as the click listener for the holder's
 * offer text, and it passes each bind on to ViewHolder.bind. The holder fills an image pager,
 * label rows, a sale badge and a price block, plus a nested property list fed through its own
 * SectionedAdapter. Callers subscribe to imageClicks for the tapped page index and to offerClicks
 * for the item's specialId.
 */
package com.quarovex.yaapteka.ui.item_detail

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.GestureDetectorCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.quarovex.yaapteka.R
import com.quarovex.yaapteka.ui.widget.DividerSectionItemDecoration
import com.quarovex.yaapteka.ui.widget.sectionedadapter.SectionedAdapter
import com.quarovex.yaapteka.ui.widget.sectionedadapter.SingleSection
import com.quarovex.yaapteka.valueobject.Item
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_detail_info.view.*
import me.relex.circleindicator.CircleIndicator

class ItemDetailSection : SingleSection<Item, ItemDetailSection.ViewHolder>(), View.OnClickListener {

    /**
     * Carries the index of the pager page the user tapped. Holders push into it directly, so every
     * holder this section creates shares it.
     */
    private val imageClick = PublishSubject.create<Int>()
    /**
     * Only onClick feeds this subject, and each value it sends is the specialId of the section's
     * data.
     */
    private val onOfferClick = PublishSubject.create<Int>()

    override fun getLayoutId() = R.layout.item_detail_info

    /**
     * Returned as Observable so subscribers can listen but cannot push values themselves.
     */
    fun imageClicks(): Observable<Int> = imageClick

    fun offerClicks(): Observable<Int> = onOfferClick

    override fun bindViewHolder(viewHolder: ViewHolder, item: Item?, payloads: List<Any>?) {
        viewHolder.bind(item)
    }

    override fun createViewHolder(view: View): ViewHolder {
        return ViewHolder(containerView = view, imageClick = imageClick, listener = this)
    }

    /**
     * The holder's init stores the ViewHolder in the offer text's tag, which lets this single
     * listener tell which holder was clicked. Nothing is emitted when the view's tag is not a
     * ViewHolder or the holder has no adapter position. Nothing is emitted either when the
     * section's data or its specialId is null.
     */
    override fun onClick(v: View) {
        if (v.tag is ItemDetailSection.ViewHolder) {
            val viewHolder = v.tag as ItemDetailSection.ViewHolder
            val position = getAdapterPositionForViewHolder(viewHolder)
            if (position == RecyclerView.NO_POSITION) return
            val item = data
            item?.let {
               it.specialId?.let(onOfferClick::onNext)
            }
        }
    }

    /**
     * Holds one inflated detail layout; LayoutContainer lets the synthetic view properties be
     * looked up on containerView.
     */
    class ViewHolder(override val containerView: View, val imageClick: PublishSubject<Int>,  listener: View.OnClickListener) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        private val propertiesSection = PropertiesSection()
        private val sectionedAdapter = SectionedAdapter()
        /**
         * Captured once at construction so a rebind to an available item can undo the medium font
         * that the out-of-stock branch applies.
         */
        private val defaultPriceTypeface = containerView.price.typeface

        /**
         * This wiring runs once per holder, not on every bind, so repeated binds do not stack
         * listeners, sections or item decorations.
         */
        init {
            containerView.offerText.tag = this
            containerView.offerText.setOnClickListener(listener)
            sectionedAdapter.addSection(propertiesSection)

            // Dividers are drawn only between rows of propertiesSection, because that section is
            // registered with the decoration before the decoration is attached.
            val dividerItemDecoration = DividerSectionItemDecoration(
                    ContextCompat.getDrawable(containerView.context, R.drawable.divider), LinearLayoutManager(itemView.context).orientation, true, false)
            dividerItemDecoration.addSection(propertiesSection)
            containerView.rvProperties.layoutManager = LinearLayoutManager(itemView.context)
            containerView.rvProperties.itemAnimator = DefaultItemAnimator()
            containerView.rvProperties.adapter = sectionedAdapter
            containerView.rvProperties.addItemDecoration(dividerItemDecoration)

        }

        /**
         * A null item leaves every view untouched. Otherwise most branches set visibility both
         * ways, because holders are reused and a view shown for a previous item would otherwise
         * stay visible.
         */
        fun bind(item: Item?) {
            item?.let { item ->
                // Images
                val adapter = ImagePagerAdapter(containerView.context)
                // A fresh ImagePagerAdapter is installed on each bind and replaces the pages of
                // any earlier item.
                containerView.viewPager.adapter = adapter
                // onSingleTapConfirmed fires only once the detector rules out a double tap. It
                // emits currentItem, the index of the visible page, and only when the item has
                // image URLs.
                val tapGestureDetector = GestureDetectorCompat(containerView.context, object : GestureDetector.SimpleOnGestureListener() {
                    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                        if (item.imageUrl != null) {
                            imageClick.onNext(containerView.viewPager.currentItem)
                        }
                        return true
                    }
                })

                // Every touch event is fed to the detector, but returning false leaves it
                // unconsumed so the ViewPager still handles swipes itself.
                containerView.viewPager.setOnTouchListener { _, event ->
                    tapGestureDetector.onTouchEvent(event)
                    return@setOnTouchListener false
                }


                // Decides whether the divider under the labels is shown. For example, an empty
                // actmatter with brand "X" sets this false and then true again, so the divider
                // shows. It ends false only when actmatter, brand and manufacturer are all empty.
                var hasInfo = true
                // Labels
                if (item.actmatterName.isNullOrEmpty()) {
                    containerView.labelActmatter.visibility = View.GONE
                    containerView.actmatter.visibility = View.GONE
                    hasInfo = false
                } else {
                    containerView.actmatter.text = item.actmatterName
                    containerView.labelActmatter.visibility = View.VISIBLE
                    containerView.actmatter.visibility = View.VISIBLE
                }

                if (item.brandName.isNullOrEmpty()) {
                    containerView.labelBrand.visibility = View.GONE
                    containerView.brand.visibility = View.GONE
                } else {
                    containerView.brand.text = item.brandName
                    containerView.labelBrand.visibility = View.VISIBLE
                    containerView.brand.visibility = View.VISIBLE
                    hasInfo = true
                }

                if (item.manufacturerName.isNullOrEmpty()) {
                    containerView.labelManufacturer.visibility = View.GONE
                    containerView.manufacturer.visibility = View.GONE
                } else {
                    containerView.manufacturer.text = item.manufacturerName
                    containerView.labelManufacturer.visibility = View.VISIBLE
                    containerView.manufacturer.visibility = View.VISIBLE
                    hasInfo = true
                }

                if (item.countryName.isNullOrEmpty()) {
                    containerView.labelCountry.visibility = View.GONE
                } else {
                    containerView.labelCountry.visibility = View.GONE
                }
                containerView.country.visibility = View.GONE

                if (hasInfo) {
                    containerView.divider.visibility = View.VISIBLE
                } else {
                    containerView.divider.visibility = View.GONE
                }

                // The prescription marker stays visible unless the item is flagged isNorecipe.
                if (item.isNorecipe) {
                    containerView.isRecipie.visibility = View.GONE
                } else {
                    containerView.isRecipie.visibility = View.VISIBLE
                }

                // The badge is shown by default, and its icon follows a fixed precedence:
                // specialId first, then isDiscount. With neither, the badge is hidden. The offer
                // text appears only for a special that has a non-empty description, and clicking
                // it drives offerClicks.
                containerView.saleIcon.visibility = View.VISIBLE
                if (item.specialId != null) {
                    containerView.saleIcon.setImageDrawable(ContextCompat.getDrawable(containerView.context, R.drawable.ic_item_offer))
                    if (!item.specialDescr.isNullOrEmpty()) {
                        containerView.offerText.visibility = View.VISIBLE
                        containerView.offerText.text = item.specialDescr
                    } else {
                        containerView.offerText.visibility = View.GONE
                    }
                } else if (item.isDiscount()) {
                    containerView.saleIcon.setImageDrawable(ContextCompat.getDrawable(containerView.context, R.drawable.ic_item_sale))
                    containerView.offerText.visibility = View.GONE
                } else {
                    containerView.saleIcon.visibility = View.GONE
                    containerView.offerText.visibility = View.GONE
                }

                // Without URLs the pager still gets one placeholder entry, so it shows a single
                // page, and the tap handler's imageUrl check keeps it from emitting.
                if (item.imageUrl == null) {
                    adapter.setImages(listOf("empty"))
                    containerView.indicator.visibility = View.GONE
                } else {
                    adapter.setImages(item.imageUrl)
                    // Indicator dots appear only for two or more images, and the registered
                    // observer keeps them in step with later changes to the adapter's data.
                    if (item.imageUrl.size > 1) {
                        containerView.indicator.visibility = View.VISIBLE
                        containerView.indicator.setViewPager(containerView.viewPager)
                        adapter.registerDataSetObserver(containerView.indicator.dataSetObserver)
                    } else {
                        containerView.indicator.visibility = View.GONE
                    }
                }
                containerView.name.text = item.name
                // Properties with a higher sort value are listed first; a null list is passed on
                // as null.
                propertiesSection.setData(item.properties?.sortedByDescending { it.sort })


                // A quantity of exactly zero replaces the price with the no-availability text in a
                // medium font and hides the old price, the per-unit price and the label.
                if (item.availableQuantity == 0) {
                    containerView.price.text = item.getNoAvailabilityText(containerView.context)
                    containerView.priceInactiveView.visibility = View.GONE
                    containerView.discountPrice.visibility = View.GONE
                    containerView.pricePerItem.visibility = View.GONE
                    containerView.label.visibility = View.GONE
                    containerView.price.typeface = ResourcesCompat.getFont(containerView.price.context, R.font.robotomedium)
                } else {
                    // The base price text is shown in the font captured at construction, which
                    // resets a holder previously bound to an out-of-stock item.
                    containerView.price.text = item.getBasePriceText(containerView.context)
                    containerView.price.typeface = defaultPriceTypeface
                    containerView.pricePerItem.visibility = View.VISIBLE
                    containerView.label.visibility = View.VISIBLE
                    val oldPriceText = item.getOldPriceText(containerView.context)
                    // A non-null old price marks a discount: the old price is shown and the
                    // current price turns dark_grey. Without one, the price is pearl and the
                    // old-price views are hidden.
                    if (oldPriceText != null)   {
                        containerView.priceInactiveView.visibility = View.VISIBLE
                        containerView.discountPrice.visibility = View.VISIBLE
                        containerView.pricePerItem.visibility = View.VISIBLE
                        containerView.label.visibility = View.VISIBLE
                        containerView.discountPrice.text = oldPriceText
                        containerView.discountPrice.visibility = View.VISIBLE
                        containerView.price.setTextColor(ContextCompat.getColor(containerView.context, R.color.dark_grey))
                    } else {
                        containerView.price.setTextColor(ContextCompat.getColor(containerView.context, R.color.pearl))
                        containerView.discountPrice.visibility = View.GONE
                        containerView.priceInactiveView.visibility = View.GONE
                    }
                    // The per-unit text is set on both discount paths because pricePerItem is
                    // visible whenever the item is in stock.
                    containerView.pricePerItem.text = item.getPriceUnitText(containerView.context)
                }

            }
        }

    }
}
