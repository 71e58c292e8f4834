/*
 * Shows each Novelty as a RecyclerView row inside a sectioned adapter and republishes row taps as
 * a stream of the tapped items. Every ViewHolder puts itself in its root view's tag and uses this
 * section as its click listener. onClick reads that tag back, asks the section for the holder's
 * position, looks up the item there and emits it on noveltyClick.
 */
package com.quarovex.yaapteka.ui.novelties

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.quarovex.yaapteka.R
import com.quarovex.yaapteka.ui.widget.sectionedadapter.MultiSection
import com.quarovex.yaapteka.valueobject.Novelty
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_novelty.*
import io.reactivex.processors.PublishProcessor

class NoveltiesSection : MultiSection<Novelty, NoveltiesSection.ViewHolder>(), View.OnClickListener {

    /**
     * A PublishProcessor delivers only to subscribers present at emission time, so taps made
     * before anyone subscribes are dropped.
     */
    private val noveltyClick = PublishProcessor.create<Novelty>()

    fun noveltyClicks(): PublishProcessor<Novelty> {
        return noveltyClick
    }

    override fun getLayoutId(): Int = R.layout.item_novelty

    override fun bindViewHolder(viewHolder: ViewHolder, data: Novelty, position: Int, payloads: List<*>) {
        viewHolder.bind(data)
    }

    override fun createViewHolder(view: View): ViewHolder {
        return ViewHolder(view, this)
    }

    override fun onClick(v: View) {
        val holder = v.tag
        if (holder is ViewHolder) {
            val position = getAdapterPositionForViewHolder(holder)
            // A holder can have no position while it is being removed or before layout settles;
            // the tap is ignored then instead of looking up an invalid index.
            if (position == RecyclerView.NO_POSITION) return
            val novelty = getData(position)
            noveltyClick.onNext(novelty)
        }
    }

    class ViewHolder(override val containerView: View, listener: View.OnClickListener) : RecyclerView.ViewHolder(containerView),
            LayoutContainer {

        init {
            containerView.run {
                // onClick relies on this tag to recover the holder from the clicked view.
                tag = this@ViewHolder
                setOnClickListener(listener)
            }
        }

        fun bind(data: Novelty) {
            // The nopic drawable loads as a thumbnail, so it shows until the real image arrives.
            Glide
                    .with(imageView)
                    .load(data.imageUrl)
                    .thumbnail(Glide
                            .with(imageView)
                            .load(R.drawable.nopic))
                    .into(imageView)
            name.text = data.name
        }
    }
}
