/*
 * Renders About entries as expandable rows. Tapping a title flips that entry's isExpanded flag and
 * re-notifies just that row. Binding then shows or hides the body text and swaps the arrow
 * according to the flag.
 */
package com.quarovex.yaapteka.ui.about

import android.view.View
import com.quarovex.yaapteka.R
import com.quarovex.yaapteka.ui.widget.sectionedadapter.MultiSection
import com.quarovex.yaapteka.valueobject.About
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_about.view.*

class AboutSection : MultiSection<About, AboutSection.ViewHolder>(), View.OnClickListener {

    override fun getLayoutId(): Int = R.layout.item_about

    override fun createViewHolder(view: View): ViewHolder = ViewHolder(view, this)

    override fun bindViewHolder(viewHolder: ViewHolder, data: About, position: Int, payloads: List<Any>) {
        viewHolder.bind(data)
    }

    // Each holder stores itself in its title's tag, which lets this single shared listener find
    // the row. NO_POSITION, as for a row being removed, is ignored.
    override fun onClick(v: View) {
        if (v.tag is ViewHolder) {
            val position = getAdapterPositionForViewHolder(v.tag as ViewHolder)
            if (position == androidx.recyclerview.widget.RecyclerView.NO_POSITION) return
            getData(position).apply {
                isExpanded = !isExpanded
            }
            // Without a payload the row is rebound in full, so bind picks up the toggled flag.
            notifyItemRangeChanged(position, 1, null)
        }
    }

    class ViewHolder(override val containerView: View, listener: View.OnClickListener) : androidx.recyclerview.widget.RecyclerView.ViewHolder(containerView), LayoutContainer {

        init {
            containerView.title.tag = this
            containerView.title.setOnClickListener(listener)
        }

        fun bind(data: About) {
            containerView.title.text = data.name
            containerView.text.text = data.text
            // Both branches set visibility and arrow, since a recycled holder may still show the
            // other state.
            if (data.isExpanded) {
                containerView.text.visibility = View.VISIBLE
                containerView.arrow.setImageResource(R.drawable.ic_arrow_up)
            } else {
                containerView.text.visibility = View.GONE
                containerView.arrow.setImageResource(R.drawable.ic_arrow_down)
            }
        }
    }
}
