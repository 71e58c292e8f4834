/*
 * Draws a single header row in a sectioned RecyclerView list, with outer margins that can be
 * changed. Margins are stored in dp by setMargins and converted to pixels on every bind, so a
 * change shows only after the row is bound again. Taps on the row's action view reach the
 * section's onClick, which pushes a Click into a PublishProcessor exposed to callers through
 * clicks().
 */
package com.quarovex.yaapteka.ui.order_detail

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.quarovex.yaapteka.R
import com.quarovex.yaapteka.ui.widget.sectionedadapter.BaseSection
import com.quarovex.yaapteka.ui.widget.sectionedadapter.SingleSection
import io.reactivex.processors.PublishProcessor
import io.reactivex.Flowable

class OrderItemsHeaderSection : SingleSection<Int, OrderItemsHeaderSection.ViewHolder>(),
    View.OnClickListener {
    /**
     * PublishProcessor delivers only to current subscribers, so taps made before anyone subscribes
     * are lost.
     */
    private val click = PublishProcessor.create<BaseSection.Click>()
    /**
     * Margins are kept in dp and default to 0.
     */
    private var start: Int = 0
    private var end: Int = 0
    private var top: Int = 0
    private var bottom: Int = 0

    override fun getLayoutId() = R.layout.item_text_header

    override fun createViewHolder(view: View) = ViewHolder(view, this)

    override fun bindViewHolder(viewHolder: ViewHolder, position: Int?, payloads: List<Any>?) {
        val layout = viewHolder.containerView.findViewById<ConstraintLayout>(R.id.layout)
        // The cast only works when this view is the row's root, attached directly to the
        // RecyclerView; any other layout params type throws.
        val params = layout.layoutParams as RecyclerView.LayoutParams
        val context = layout.context
        params.setMargins(
            start.dpToPx(context),
            top.dpToPx(context),
            end.dpToPx(context),
            bottom.dpToPx(context)
        )
        // Assigning the params again makes the view lay itself out with the new margins.
        layout.layoutParams = params
        viewHolder.bind(position)
    }

    inner class ViewHolder(
        val containerView: View,
        onClickListener: View.OnClickListener
    ) : RecyclerView.ViewHolder(containerView) {
        init {
            containerView.findViewById<TextView>(R.id.action).setOnClickListener(onClickListener)
        }

        fun bind(position: Int?) {
            // When position is null, the title and action keep whatever they already show.
            if (position != null) {
                val title = containerView.findViewById<TextView>(R.id.title)
                title.text = title.context.getString(R.string.header_selected_store_items)
                // The action is hidden once a value is bound, so its click listener gets no taps
                // from a bound row.
                containerView.findViewById<TextView>(R.id.action).visibility = View.GONE
            }
        }
    }

    override fun onClick(view: View) {
        this.click.onNext(BaseSection.Click)
    }

    fun clicks(): Flowable<BaseSection.Click> {
        return this.click
    }

    /**
     * Scales by densityDpi / 160 and truncates the result: at 480 dpi, 16 dp gives 48 px; at 420
     * dpi, 1 dp gives 2.625 and then 2 px.
     */
    private fun Int.dpToPx(context: Context): Int = ((context.resources.displayMetrics.densityDpi / 160f) * this.toFloat()).toInt()

    /**
     * Takes start, end, top, bottom in that order, which is not the order the platform's
     * setMargins call in bindViewHolder uses.
     */
    fun setMargins(start: Int, end: Int, top: Int, bottom: Int) {
        this.start = start
        this.end = end
        this.top = top
        this.bottom = bottom

    }
}
