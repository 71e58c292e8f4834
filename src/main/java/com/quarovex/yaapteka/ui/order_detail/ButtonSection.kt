/*
 * Renders a one-row section with cancel and repeat buttons for an order and turns their taps into
 * two separate Click streams. Both buttons carry the view holder as tag and share the section as
 * click listener. onClick checks the holder's adapter position, then picks the stream by the
 * clicked view's id. canCanceled stores a flag and asks for the row to be rebound, and
 * bindViewHolder applies that flag to the cancel button. showProgress swaps the repeat button for
 * a progress bar in the last bound row.
 */
package com.quarovex.yaapteka.ui.order_detail

import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quarovex.yaapteka.R
import com.quarovex.yaapteka.ui.widget.sectionedadapter.BaseSection
import io.reactivex.processors.PublishProcessor
import io.reactivex.Flowable

class ButtonSection : BaseSection<ButtonSection.ViewHolder>(), View.OnClickListener {
    override fun getLayoutId() = R.layout.item_order_cancel
    override val size = 1

    private val cancelClick = PublishProcessor.create<Click>()
    private val repeatClick = PublishProcessor.create<Click>()

    fun cancelClicks(): Flowable<Click> = cancelClick
    fun repeatClicks(): Flowable<Click> = repeatClick

    private lateinit var viewHolder: ViewHolder
    /**
     * Starts false, so the cancel button stays hidden until canCanceled(true) is called. It is
     * only read in bindViewHolder, so a change shows after a rebind.
     */
    private var canCanceled = false

    override fun createViewHolder(view: View) = ViewHolder(view, this)

    override fun bindViewHolder(viewHolder: ViewHolder, position: Int, payloads: List<Any>) {
        this.viewHolder = viewHolder
        // GONE removes the cancel button's space entirely when the order can't be cancelled.
        viewHolder.containerView.findViewById<TextView>(R.id.buttonCancel).visibility = if (canCanceled) View.VISIBLE else View.GONE
    }

    override fun onClick(v: View) {
        (v.tag as? ViewHolder)?.let {
            val position = getAdapterPositionForViewHolder(it)
            if (position == RecyclerView.NO_POSITION) return
            // A click from any other view id emits nothing.
            when (v.id) {
                R.id.buttonCancel -> cancelClick.onNext(Click)
                R.id.buttonRepeat -> repeatClick.onNext(Click)
            }
        }
    }

    fun canCanceled(canCanceled: Boolean) {
        this.canCanceled = canCanceled
        // Requests a rebind of the single row (start 0, count 1), so bindViewHolder reapplies the
        // new flag.
        notifyItemRangeChanged(0, 1, null)
    }

    /**
     * Needs viewHolder from an earlier bind, or the lateinit access throws. Only the repeat button
     * is swapped, and the cancel button keeps its current visibility.
     */
    fun showProgress(progress: Boolean) {
        if (progress) {
            viewHolder.containerView.findViewById<Button>(R.id.buttonRepeat).visibility = View.INVISIBLE
            viewHolder.containerView.findViewById<ProgressBar>(R.id.progress).visibility = View.VISIBLE
        } else {
            viewHolder.containerView.findViewById<Button>(R.id.buttonRepeat).visibility = View.VISIBLE
            viewHolder.containerView.findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
        }
    }

    class ViewHolder(val containerView: View, listener: View.OnClickListener) : RecyclerView.ViewHolder(containerView) {
        init {
            containerView.findViewById<TextView>(R.id.buttonCancel).tag = this
            containerView.findViewById<TextView>(R.id.buttonCancel).setOnClickListener(listener)
            containerView.findViewById<Button>(R.id.buttonRepeat).tag = this
            containerView.findViewById<Button>(R.id.buttonRepeat).setOnClickListener(listener)
        }
    }
}
