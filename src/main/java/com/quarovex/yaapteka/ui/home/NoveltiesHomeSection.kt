/*
 * Shows novelties as a sectioned row of rounded-image cards with names, adds extra outer padding
 * to the first and last cards, and turns taps into a stream of Novelty values. bindViewHolder
 * picks a dimension resource id for each side of a holder from its position. The holder turns
 * these ids into pixels in getExtraPadding, which it provides as a
 * SpacesItemDecoration.ExtraPadding. The holder stores itself in its view tag, and onClick maps it
 * back to the item pushed to noveltyClicks.
 */
package com.quarovex.yaapteka.ui.home

import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.quarovex.yaapteka.R
import com.quarovex.yaapteka.ui.widget.sectionedadapter.MultiSection
import com.quarovex.yaapteka.ui.widget.sectionedadapter.SpacesItemDecoration
import com.quarovex.yaapteka.valueobject.Novelty
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class NoveltiesHomeSection : MultiSection<Novelty, NoveltiesHomeSection.ViewHolder>(), View.OnClickListener {
    private val noveltyClicks: PublishSubject<Novelty> = PublishSubject.create<Novelty>()

    override fun bindViewHolder(viewHolder: ViewHolder, data: Novelty, position: Int, payloads: List<Any>?) {
        viewHolder.bind(data)
        // Both sides are set on every bind because holders are reused. With three items, position
        // 0 gets base_6 on the left, position 2 gets base_6 on the right, and position 1 gets
        // base_0 on both; a single item gets base_6 on both sides.
        if (position == 0) {
            viewHolder.paddingLeft = R.dimen.base_6
        } else {
            viewHolder.paddingLeft = R.dimen.base_0
        }
        if (position == getData().size - 1) {
            viewHolder.paddingRight = R.dimen.base_6
        } else {
            viewHolder.paddingRight = R.dimen.base_0
        }
    }

    override fun createViewHolder(view: View): ViewHolder {
        return ViewHolder(view, this)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_novelty_home
    }

    fun noveltyClicks(): Observable<Novelty> = noveltyClicks

    override fun onClick(v: View) {
        val vh = v.tag
        if (vh is ViewHolder) {
            val position = getAdapterPositionForViewHolder(vh)
            if (position == RecyclerView.NO_POSITION) return
            val item = getData(position)
            noveltyClicks.onNext(item)
        }
    }

    class ViewHolder(val containerView: View, onClickListener: View.OnClickListener) : RecyclerView.ViewHolder(containerView), SpacesItemDecoration.ExtraPadding {
        // dimension resource ids, resolved to pixels in getExtraPadding
        var paddingLeft = 0
        var paddingRight = 0

        fun bind(article: Novelty) {
            // Glide shows the placeholder while loading, then fits the image inside the view and
            // rounds its corners.
            Glide.with(containerView.findViewById<ImageView>(R.id.image))
                    .load(article.imageUrl)
                    .placeholder(R.drawable.nopic)
                    .fitCenter()
                    .transform(RoundedCorners(itemView.context.resources.getDimensionPixelSize(R.dimen.base_7)))
                    .into(containerView.findViewById<ImageView>(R.id.image))
            containerView.findViewById<TextView>(R.id.title).text = article.name
        }

        override fun getExtraPadding(): Rect {
            return Rect(
                    itemView.context.resources.getDimensionPixelSize(paddingLeft),
                    itemView.context.resources.getDimensionPixelSize(R.dimen.base_0),
                    itemView.context.resources.getDimensionPixelSize(paddingRight),
                    itemView.context.resources.getDimensionPixelSize(R.dimen.base_0)
            )
        }

        init {
            itemView.tag = this
            itemView.setOnClickListener(onClickListener)
            // Both sides start at base_0 rather than 0, because 0 is not a dimension resource id
            // and getExtraPadding could be asked for padding before the first bind.
            paddingLeft = R.dimen.base_0
            paddingRight = R.dimen.base_0
        }
    }
}
