/*
 * Shows specials as a sectioned list of rounded images whose shape follows one shared
 * width-to-height ratio, and turns taps into a stream of Special values. setRatio stores a new
 * ratio and notifies the section. bindViewHolder writes the current ratio into each image's
 * ConstraintLayout dimensionRatio. The holder stores itself in its view tag, and onClick maps it
 * back to the Special pushed to specialClicks.
 */
package com.quarovex.yaapteka.ui.home

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.quarovex.yaapteka.R
import com.quarovex.yaapteka.ui.widget.sectionedadapter.MultiSection
import com.quarovex.yaapteka.valueobject.Special
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class SpecialsHomeSection : MultiSection<Special, SpecialsHomeSection.ViewHolder>(), View.OnClickListener {
    /**
     * Starts at 1.0, so images are square until setRatio gives another value.
     */
    private var ratio = 1.0
    private val specialClicks = PublishSubject.create<Special>()

    fun getRatio(): Double = ratio

    fun setRatio(ratio: Double) {
        // a zero ratio is ignored
        if (ratio == 0.0) {
            return
        }
        // notifySectionChanged runs only for a non-zero ratio, so an ignored value triggers no
        // notification.
        this.ratio = ratio
        notifySectionChanged()
    }

    override fun bindViewHolder(viewHolder: ViewHolder, data: Special, position: Int, payloads: List<Any>?) {
        val transformation = RoundedCorners(viewHolder.itemView.context.resources.getDimensionPixelSize(R.dimen.base_7))
        val requestOptions = RequestOptions()
                .fitCenter()
                .transform(transformation)
        // The placeholder is loaded with the same fit and rounding and shown as a thumbnail until
        // the special's image arrives.
        val thumbnail = Glide.with(viewHolder.image).load(R.drawable.nopic).apply(requestOptions)

        Glide.with(viewHolder.image)
                .load(data.imageUrl)
                .apply(requestOptions)
                .thumbnail(thumbnail)
                .into(viewHolder.image)

        val layoutParams: ConstraintLayout.LayoutParams = viewHolder.image.layoutParams as ConstraintLayout.LayoutParams
        // A ratio of 1.5 becomes the string "1.5", which ConstraintLayout reads as width over
        // height, so an image held at 300 px wide becomes 200 px tall.
        layoutParams.dimensionRatio = ratio.toString()
        viewHolder.image.layoutParams = layoutParams
    }

    override fun createViewHolder(view: View): ViewHolder {
        return ViewHolder(view, this)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_special_home
    }

    override fun onClick(v: View) {
        val vh = v.tag
        if (vh is ViewHolder) {
            val position = getAdapterPositionForViewHolder(vh)
            if (position == RecyclerView.NO_POSITION) return
            val item = getData(position)
            specialClicks.onNext(item)
        }
    }

    fun specialClicks(): Observable<Special> = specialClicks

    class ViewHolder(itemView: View, clickListener: View.OnClickListener) : RecyclerView.ViewHolder(itemView) {
        var image: ImageView = itemView.findViewById(R.id.imageView)

        init {
            itemView.tag = this
            itemView.setOnClickListener(clickListener)
        }
    }
}
