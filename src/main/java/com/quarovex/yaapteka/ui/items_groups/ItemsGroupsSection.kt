/*
 * Renders catalog groups as name rows and turns row taps into a stream of Group values. Each
 * ViewHolder sets the section as its click listener and stores itself in its view's tag. onClick
 * reads that tag back, maps it to the current adapter position and data item, and emits the item
 * on groupClick, which the fragment subscribes to.
 */
package com.quarovex.yaapteka.ui.items_groups

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quarovex.yaapteka.R
import com.quarovex.yaapteka.ui.widget.sectionedadapter.MultiSection
import com.quarovex.yaapteka.valueobject.Group
import io.reactivex.subjects.PublishSubject

/**
 * Секция разделов каталога.
 */
internal class ItemsGroupsSection : MultiSection<Group, ItemsGroupsSection.ViewHolder>(), View.OnClickListener {

    /**
     * Has no replay, so only subscribers present at tap time receive a click.
     */
    private val groupClick = PublishSubject.create<Group>()

    override fun bindViewHolder(viewHolder: ViewHolder, data: Group, position: Int, payloads: List<Any>?) {
        viewHolder.apply {
            containerView.findViewById<TextView>(R.id.name).text = data.name
        }
    }

    override fun createViewHolder(view: View): ViewHolder {
        return ViewHolder(view, this)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_group
    }

    fun groupClicks(): PublishSubject<Group> {
        return groupClick
    }

    override fun onClick(v: View) {
        val tag = v.tag
        if (tag is ViewHolder) {
            // The position is looked up at click time, so a row that has moved reports its current
            // data; NO_POSITION, such as for a removed row, is dropped.
            val adapterPosition = getAdapterPositionForViewHolder(tag)
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return
            }
            val data = getData(adapterPosition)

            groupClick.onNext(data)
        }
    }

    class ViewHolder(
        val containerView: View,
        onClickListener: View.OnClickListener
    ) : RecyclerView.ViewHolder(containerView) {

        init {
            containerView.setOnClickListener(onClickListener)
            containerView.tag = this
        }
    }
}
