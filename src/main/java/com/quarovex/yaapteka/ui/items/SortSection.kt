/*
 * Shows ItemsSort options as a single-choice section of a sectioned RecyclerView list and
 * publishes each option the user taps. Every row shows the option's name, a check mark when it is
 * checked, and an icon chosen from the option's key. The section is itself the click listener for
 * every row, and each row's holder is stored in its view tag so that onClick can map the tapped
 * view back to an adapter position and its data. Subscribers to sortClicks get each tapped option
 * after it has been marked checked.
 */
package com.quarovex.yaapteka.ui.items

import android.view.View

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.quarovex.yaapteka.R
import com.quarovex.yaapteka.ui.widget.sectionedadapter.CheckableMultiSection
import com.quarovex.yaapteka.valueobject.ItemsSort

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_sort.view.*
import io.reactivex.processors.PublishProcessor


class SortSection(list: List<ItemsSort>) :
    CheckableMultiSection<ItemsSort, SortSection.ViewHolder>(
        CheckableMultiSection.Mode.SINGLE_CHOICE
    ),
    View.OnClickListener {

    /**
     * PublishProcessor has no replay, so only subscribers attached before a tap receive it.
     */
    private val sortClick: PublishProcessor<ItemsSort> = PublishProcessor.create()

    init {
        data = list
    }

    fun sortClicks(): PublishProcessor<ItemsSort> {
        return sortClick
    }

    override fun bindChecked(viewHolder: ViewHolder, checked: Boolean) {
        // Only the check mark changes here; the name and icon stay as they are.
        viewHolder.containerView.check.isVisible = checked
    }

    override fun getLayoutId(): Int {
        return R.layout.item_sort
    }

    override fun bindViewHolder(
        viewHolder: ViewHolder,
        data: ItemsSort,
        position: Int,
        checked: Boolean,
        payloads: List<Any>
    ) {
        viewHolder.containerView.check.isVisible = checked
        viewHolder.containerView.name.text = data.name
        // A null or unrecognised key gives null, so the drawable call below is skipped and the
        // view keeps whatever start drawable it already had.
        data.key?.let {
            when (it) {
                "sort" -> R.drawable.ic_sort_relevance
                "price" -> R.drawable.ic_sort_price_asc
                "price desc" -> R.drawable.ic_sort_price_desc
                "name" -> R.drawable.ic_sort_name_asc
                "name desc" -> R.drawable.ic_sort_name_desc
                else -> null
            }
        }?.let {
            // The icon goes at the start of the text with its intrinsic size, and 0 leaves the
            // other three sides empty.
            viewHolder.containerView.name.setCompoundDrawablesWithIntrinsicBounds(it, 0, 0, 0)
        }
    }

    override fun createViewHolder(view: View): ViewHolder {
        return ViewHolder(view, this)
    }

    class ViewHolder(
        override val containerView: View,
        onClickListener: View.OnClickListener
    ) : RecyclerView.ViewHolder(containerView),
        LayoutContainer {

        init {
            containerView.setOnClickListener(onClickListener)
            // The tag lets onClick get this holder back from the clicked view.
            containerView.tag = this
        }
    }

    override fun onClick(v: View) {
        // Views without a ViewHolder tag are ignored.
        val viewHolder = v.tag as? ViewHolder ?: return
        val position = getAdapterPositionForViewHolder(viewHolder)
        // A holder can have no position while it is being removed or not yet laid out, and getData
        // must not be called with that value.
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        val itemFilterValue = getData(position)
        // The option is checked before it is emitted, so subscribers already see the new state.
        setChecked(itemFilterValue, true)
        sortClick.onNext(itemFilterValue)
    }
}
