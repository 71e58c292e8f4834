package com.quarovex.yaapteka.ui.widget.sectionedadapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A run of rows of a [SectionedAdapter]. Positions a section sees and reports are its own (0 is its
 * first row); [offset] is where its first row sits in the adapter. A hidden section ([show] false)
 * keeps its data but takes no rows.
 */
abstract class BaseSection<VH : RecyclerView.ViewHolder> {

    /**
     * The value a click stream emits when a click carries nothing else.
     */
    object Click

    internal var observable: DataObservable? = null

    /**
     * Adapter position of this section's first row, kept by the adapter.
     */
    var offset: Int = 0
        internal set

    var isVisible: Boolean = true
        private set

    private var onEmptinessChanged: ((Boolean) -> Unit)? = null
    private var empty = true

    abstract fun getLayoutId(): Int

    abstract fun createViewHolder(view: View): VH

    abstract fun bindViewHolder(viewHolder: VH, position: Int, payloads: List<Any>)

    abstract val size: Int

    open fun onViewRecycled(viewHolder: VH) {}

    open fun onViewAttachedToWindow(viewHolder: VH) {}

    open fun onViewDetachedFromWindow(viewHolder: VH) {}

    /**
     * Rows this section takes in the adapter.
     */
    internal fun rowCount(): Int = if (isVisible) size else 0

    /**
     * Position of the holder's row within this section, or [RecyclerView.NO_POSITION].
     */
    fun getAdapterPositionForViewHolder(viewHolder: RecyclerView.ViewHolder): Int {
        val position = viewHolder.adapterPosition
        return if (position == RecyclerView.NO_POSITION) position else position - offset
    }

    fun show(visible: Boolean) {
        if (isVisible == visible) return
        isVisible = visible
        if (size == 0) return
        if (visible) observable?.onItemRangeInserted(offset, size)
        else observable?.onItemRangeRemoved(offset, size)
    }

    /**
     * [listener] gets true when the section loses its last row and false when it gets its first.
     */
    fun setOnEmptinessChanged(listener: (Boolean) -> Unit) {
        empty = size == 0
        onEmptinessChanged = listener
    }

    private fun checkEmptiness() {
        val nowEmpty = size == 0
        if (nowEmpty != empty) {
            empty = nowEmpty
            onEmptinessChanged?.invoke(nowEmpty)
        }
    }

    @JvmName("notifyItemRangeChanged\$yaapteka_1_2_3_release")
    protected fun notifyItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
        if (isVisible) observable?.onItemRangeChanged(offset + positionStart, itemCount, payload)
    }

    @JvmName("notifyItemRangeInserted\$yaapteka_1_2_3_release")
    protected fun notifyItemRangeInserted(positionStart: Int, itemCount: Int) {
        if (isVisible) observable?.onItemRangeInserted(offset + positionStart, itemCount)
        checkEmptiness()
    }

    @JvmName("notifyItemRangeRemoved\$yaapteka_1_2_3_release")
    protected fun notifyItemRangeRemoved(positionStart: Int, itemCount: Int) {
        if (isVisible) observable?.onItemRangeRemoved(offset + positionStart, itemCount)
        checkEmptiness()
    }

    @JvmName("notifyItemMoved\$yaapteka_1_2_3_release")
    protected fun notifyItemMoved(fromPosition: Int, toPosition: Int) {
        if (isVisible) observable?.onItemMoved(offset + fromPosition, offset + toPosition)
    }
}
