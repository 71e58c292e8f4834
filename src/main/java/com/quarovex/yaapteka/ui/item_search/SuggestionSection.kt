/*
 * Shows Suggest items as rows of a sectioned list and reports taps as a Flowable. Each ViewHolder
 * tags its clickable container with itself and sends clicks to the section. The section maps that
 * holder back to its adapter position, reads the data there and emits it on the processor.
 */
package com.quarovex.yaapteka.ui.item_search

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.quarovex.yaapteka.R
import com.quarovex.yaapteka.ui.widget.sectionedadapter.MultiSection
import com.quarovex.yaapteka.valueobject.Suggest
import io.reactivex.Flowable
import io.reactivex.processors.PublishProcessor

class SuggestionSection : MultiSection<Suggest, SuggestionSection.ViewHolder>(),
    View.OnClickListener {
    /**
     * A PublishProcessor only delivers taps to subscribers present when the tap happens; earlier
     * taps are not replayed.
     */
    private val suggestClick = PublishProcessor.create<Suggest>()

    override fun getLayoutId(): Int = R.layout.item_suggest

    override fun bindViewHolder(viewHolder: ViewHolder, data: Suggest, i: Int, list: List<Any>?) {
        viewHolder.bind(data)
    }

    override fun createViewHolder(view: View): ViewHolder = ViewHolder(view, this)

    override fun onClick(v: View) {
        // Views without a ViewHolder tag are ignored, and a holder that currently has no adapter
        // position is dropped instead of emitting stale data.
        val viewHolder = v.tag as? ViewHolder ?: return
        val position = getAdapterPositionForViewHolder(viewHolder)
        if (position == RecyclerView.NO_POSITION) return
        val item = getData(position)
        suggestClick.onNext(item)
    }

    fun suggestClicks(): Flowable<Suggest> = suggestClick

    class ViewHolder(
        val containerView: View,
        listener: View.OnClickListener
    ) : RecyclerView.ViewHolder(containerView) {
        init {
            containerView.findViewById<ConstraintLayout>(R.id.suggest).tag = this
            containerView.findViewById<ConstraintLayout>(R.id.suggest).setOnClickListener(listener)
        }

        fun bind(data: Suggest) {
            containerView.findViewById<TextView>(R.id.text).text = data.name
            // INVISIBLE rather than GONE keeps the icon's space, so rows keep the same layout
            // whether or not the suggestion came from history.
            containerView.findViewById<ImageView>(R.id.icon).visibility =
                if (data.fromHistory) View.VISIBLE else View.INVISIBLE
        }
    }
}
