/*
 * Shows each Special as a clickable cell with a rounded image whose aspect ratio comes from
 * `ratio`. Every view holder stores itself in its root view's tag and shares this section as the
 * click listener. `onClick` resolves the holder's adapter position and emits the matching Special
 * on a relay, which callers observe through `specialClicks()`. Changing `ratio` triggers a section
 * refresh so cells are bound again with the new value.
 */
package com.quarovex.yaapteka.ui.specials

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.jakewharton.rxrelay2.PublishRelay
import com.quarovex.yaapteka.R
import com.quarovex.yaapteka.ui.widget.sectionedadapter.MultiSection
import com.quarovex.yaapteka.valueobject.Special
import io.reactivex.Observable
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_special.*

class SpecialsSection : MultiSection<Special, SpecialsSection.ViewHolder>(), View.OnClickListener {

    // Emits each clicked Special to current subscribers only, with no replay for late ones.
    private val specialClicks = PublishRelay.create<Special>()

    // Width-to-height ratio for the image, e.g. 1.5 becomes dimensionRatio "1.5", a cell 1.5 times
    // wider than tall; zero is ignored so the layout never gets a "0.0" ratio.
    var ratio: Double = 1.0
        set(value) {
            if (value == 0.0) return
            field = value
            // Rebinds the section's cells so the new ratio reaches views already on screen.
            notifySectionChanged()
        }

    override fun getLayoutId(): Int = R.layout.item_special

    override fun createViewHolder(view: View): ViewHolder {
        return ViewHolder(view, this)
    }

    override fun bindViewHolder(
        viewHolder: ViewHolder,
        data: Special,
        position: Int,
        list: List<Any>
    ) {
        viewHolder.bind(data)

        // Assigning layoutParams back, rather than only mutating them, makes the view request a
        // new layout with the updated ratio.
        viewHolder
            .containerView
            .findViewById<ImageView>(R.id.imageView)
            .layoutParams = (
                viewHolder
                    .containerView
                    .findViewById<ImageView>(R.id.imageView)
                    .layoutParams as ConstraintLayout.LayoutParams
                )
            .apply { dimensionRatio = ratio.toString() }
    }

    override fun onClick(v: View) {
        // Only views tagged by ViewHolder's init carry a holder, so other views are ignored.
        if (v.tag !is ViewHolder) return

        val viewHolder = v.tag as ViewHolder

        val position = getAdapterPositionForViewHolder(viewHolder)

        // A holder that is being removed or awaits layout has no position, so the click is
        // dropped.
        if (position == RecyclerView.NO_POSITION) return

        val special = getData(position)

        specialClicks.accept(special)
    }

    fun specialClicks(): Observable<Special> = specialClicks

    class ViewHolder(
        override val containerView: View,
        listener: View.OnClickListener
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        init {
            // The tag lets the shared listener find this holder from the clicked view.
            itemView.tag = this
            itemView.setOnClickListener(listener)
        }

        fun bind(special: Special) {
            val roundedCorners: BitmapTransformation =
                RoundedCorners(itemView.context.resources.getDimensionPixelSize(R.dimen.base_7))

            val requestOptions = RequestOptions()
                .fitCenter()
                .transform(roundedCorners)

            // The nopic drawable, with the same fit and rounded corners, is shown until the image
            // from `special.imageUrl` loads, and loading into the view replaces any request left
            // from a recycled cell.
            imageView.let { imageView ->
                val thumbnail = Glide.with(imageView)
                    .load(R.drawable.nopic)
                    .apply(requestOptions)

                Glide.with(imageView)
                    .load(special.imageUrl)
                    .apply(requestOptions)
                    .thumbnail(thumbnail)
                    .into(imageView)
            }
        }
    }
}
