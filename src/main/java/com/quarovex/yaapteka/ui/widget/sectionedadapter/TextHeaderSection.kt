/*
 * Builds a header row for a sectioned list that shows a title and an optional action link. Margins
 * are stored in dp through setMargins and applied, converted to pixels, each time a holder is
 * bound, so setMargins must run before binding to take effect. Taps on the action view are
 * forwarded as Click events through a processor exposed by clicks().
 */
package com.quarovex.yaapteka.ui.widget.sectionedadapter

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.quarovex.yaapteka.R
import io.reactivex.Flowable
import io.reactivex.processors.PublishProcessor

class TextHeaderSection(
        text: String,
        private val actionText: String? = null,
        private val showAction: Boolean = true,
        private val small: Boolean = false
) : SingleSection<String, TextHeaderSection.ViewHolder>(), View.OnClickListener {

    /**
     * This is a hot processor: only subscribers present at the moment of a tap receive its Click,
     * and nothing is replayed.
     */
    private val click = PublishProcessor.create<BaseSection.Click>()

    private var start: Int = 0
    private var end: Int = 0
    private var top: Int = 0
    private var bottom: Int = 0

    init {
        setData(text)
    }

    override fun getLayoutId(): Int = R.layout.item_text_header

    override fun createViewHolder(view: View): ViewHolder {
        return ViewHolder(view, this)
    }

    override fun bindViewHolder(viewHolder: ViewHolder, item: String?, payloads: List<Any>?) {

        val params = viewHolder.layout.layoutParams as RecyclerView.LayoutParams
        params.setMargins(start.dpToPx(viewHolder.layout.context), top.dpToPx(viewHolder.layout.context), end.dpToPx(viewHolder.layout.context), bottom.dpToPx(viewHolder.layout.context))

        viewHolder.layout.layoutParams = params

        viewHolder.title.text = item

        if (showAction) {
            // With no actionText the see-all label is shown, and GONE below also frees the
            // action's space in the layout.
            viewHolder.action.text = actionText ?: viewHolder.action.context.getString(R.string.label_see_all)
            viewHolder.action.visibility = View.VISIBLE
        } else {
            viewHolder.action.visibility = View.GONE
        }
    }

    fun setMargins(start: Int, end: Int, top: Int, bottom: Int) {

        this.start = start
        this.end = end

        this.top = top
        this.bottom = bottom
    }


    private fun Int.dpToPx(context: Context): Int {
        // Scales by densityDpi over the 160 dpi baseline and truncates, so 16 dp at 480 dpi gives
        // 48 px.
        return (this * (context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)).toInt()
    }

    override fun onClick(view: View) {
        click.onNext(BaseSection.Click)
    }

    fun clicks(): Flowable<BaseSection.Click> {
        return click
    }

    inner class ViewHolder(view: View, onClickListener: View.OnClickListener) : RecyclerView.ViewHolder(view) {
        var layout: ConstraintLayout
        var title: TextView
        var action: TextView

        init {
            layout = itemView.findViewById(R.id.layout)
            title = itemView.findViewById(R.id.title)
            action = itemView.findViewById(R.id.action)

            // Only the action view is wired to the section's listener, so taps on the title or the
            // row emit nothing.
            action.setOnClickListener(onClickListener)
        }
    }
}
