/*
 * Renders a one-row section with the order confirm button and turns its taps into a stream of
 * Click events. The view holder tags the button with itself and sends clicks to the section. The
 * section checks the holder's adapter position before it emits. showProgress swaps the button for
 * a progress bar in the last bound row.
 */
package com.quarovex.yaapteka.ui.order_confirm

import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import com.quarovex.yaapteka.R
import com.quarovex.yaapteka.ui.widget.sectionedadapter.BaseSection
import io.reactivex.processors.PublishProcessor
import io.reactivex.Flowable

class ButtonSection : BaseSection<ButtonSection.ViewHolder>(), View.OnClickListener {
    override fun getLayoutId() = R.layout.item_order_button
    override val size = 1

    /**
     * PublishProcessor replays nothing, so subscribers only get taps made after they subscribe.
     */
    private val confirmClick = PublishProcessor.create<Click>()

    fun confirmClicks(): Flowable<Click> = confirmClick

    /**
     * Set on each bind and read by showProgress, so showProgress must not run before the row is
     * bound; otherwise the lateinit access throws.
     */
    lateinit var viewHolder: ViewHolder

    override fun createViewHolder(view: View) = ViewHolder(view, this)

    override fun bindViewHolder(viewHolder: ViewHolder, position: Int, payloads: List<Any>) {
        this.viewHolder = viewHolder
    }

    override fun onClick(v: View) {
        (v.tag as? ViewHolder)?.let {
            val position = getAdapterPositionForViewHolder(it)
            // A tap on a holder whose position resolves to NO_POSITION is dropped, not emitted.
            if (position == RecyclerView.NO_POSITION) return

            confirmClick.onNext(Click)
        }
    }

    fun showProgress(progress: Boolean) {
        if (progress) {
            viewHolder.containerView.findViewById<ProgressBar>(R.id.progress).visibility = View.VISIBLE
            // INVISIBLE rather than GONE keeps the button's space in the layout while the progress
            // bar shows.
            viewHolder.containerView.findViewById<AppCompatButton>(R.id.confirm).visibility =
                View.INVISIBLE
        } else {
            viewHolder.containerView.findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
            viewHolder.containerView.findViewById<AppCompatButton>(R.id.confirm).visibility =
                View.VISIBLE
        }
    }

    class ViewHolder(val containerView: View, listener: View.OnClickListener) : RecyclerView.ViewHolder(containerView) {
        init {
            containerView.findViewById<AppCompatButton>(R.id.confirm).tag = this
            containerView.findViewById<AppCompatButton>(R.id.confirm).setOnClickListener(listener)
        }
    }
}
