/*
 * Combines several BaseSection objects into one RecyclerView adapter. Each section owns a run of
 * positions that starts at its offset and is rowCount long. Any call for a position goes to the
 * section that owns it, with the position made relative to that section. Sections report their own
 * inserts, removals, changes and moves back through the DataObservable methods, and the adapter
 * forwards these to RecyclerView. Offsets go stale whenever a section's row count changes, so
 * updateOffsets runs on each add and on each reported insert or removal.
 */
package com.quarovex.yaapteka.ui.widget.sectionedadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows its sections one after another, in the order they were added. Each section's rows get the
 * section's index as view type, so a section always binds the holders it created.
 */
class SectionedAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), DataObservable {

    private val sections = ArrayList<BaseSection<RecyclerView.ViewHolder>>()
    private var recyclerView: RecyclerView? = null

    /**
     * A section reports its changes to the adapter it was added to last (sections outlive the views
     * of their screens, the adapters do not).
     */
    @Suppress("UNCHECKED_CAST")
    fun addSection(section: BaseSection<*>) {
        section.observable = this
        sections.add(section as BaseSection<RecyclerView.ViewHolder>)
        // itemCount already counts the new section, so subtracting its rows gives its first
        // position; e.g. 5 existing rows and a 2-row section give 7 - 2 = 5.
        val start = itemCount - section.rowCount()
        updateOffsets()
        if (section.rowCount() > 0) notifyItemRangeInserted(start, section.rowCount())
    }

    fun addSections(vararg sections: BaseSection<*>) {
        sections.forEach { addSection(it) }
    }

    private fun updateOffsets() {
        var offset = 0
        for (section in sections) {
            section.offset = offset
            offset += section.rowCount()
        }
    }

    /**
     * Hidden sections have rowCount 0 and so never match; a position that no section covers makes
     * first throw NoSuchElementException.
     */
    private fun sectionAt(position: Int): BaseSection<RecyclerView.ViewHolder> =
        sections.first { position >= it.offset && position < it.offset + it.rowCount() }

    override fun getItemCount(): Int = sections.sumOf { it.rowCount() }

    /**
     * The section's index in the list is its view type, so onCreateViewHolder and the recycle and
     * attach callbacks can look the section up again with sections[viewType].
     */
    override fun getItemViewType(position: Int): Int = sections.indexOf(sectionAt(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val section = sections[viewType]
        val view = LayoutInflater.from(parent.context).inflate(section.getLayoutId(), parent, false)
        return section.createViewHolder(view)
    }

    /**
     * A bind without payloads is a full bind and is passed on as an empty payload list.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        onBindViewHolder(holder, position, mutableListOf())

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        val section = sectionAt(position)
        section.bindViewHolder(holder, position - section.offset, payloads)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        sections[holder.itemViewType].onViewRecycled(holder)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        sections[holder.itemViewType].onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        sections[holder.itemViewType].onViewDetachedFromWindow(holder)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
    }

    /**
     * Height a row needs to fill the list alone, 0 before the list is attached.
     */
    override fun getLonelyHeight(): Int = recyclerView?.let { it.height - it.paddingTop - it.paddingBottom } ?: 0

    override fun onItemMoved(fromPosition: Int, toPosition: Int) = notifyItemMoved(fromPosition, toPosition)

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) =
        notifyItemRangeChanged(positionStart, itemCount, payload)

    /**
     * The section has already added its offset to the positions, but the sections after it still
     * have old offsets until they are recomputed here, before RecyclerView asks for rows.
     */
    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        updateOffsets()
        notifyItemRangeInserted(positionStart, itemCount)
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        updateOffsets()
        notifyItemRangeRemoved(positionStart, itemCount)
    }
}
