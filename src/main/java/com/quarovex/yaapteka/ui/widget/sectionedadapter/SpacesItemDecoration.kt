/*
 * Computes spacing offsets for RecyclerView items in lists and grids. Each item gets half the
 * vertical space above and below, and its horizontal offsets come from its span column, so outer
 * edges and inner column gaps both equal horizontalSpace. EmptySpaces holders get no offset, and
 * ExtraPadding holders add their own Rect on top.
 */
package com.quarovex.yaapteka.ui.widget.sectionedadapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class SpacesItemDecoration(private val horizontalSpace: Int, private val verticalSpace: Int, private val spanCount: Int) : RecyclerView.ItemDecoration() {

    constructor(space: Int, spanCount: Int) : this(space, space, spanCount)

    interface EmptySpaces
    interface ExtraPadding {
        fun getExtraPadding(): Rect
    }


    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val viewHolder = parent.getChildViewHolder(view)

        if (viewHolder is EmptySpaces) {
            outRect.top = 0
            outRect.bottom = 0

            outRect.left = 0
            outRect.right = 0

            // Returning here also skips the ExtraPadding step, so a holder implementing both
            // interfaces still gets no offsets.
            return
        }

        // These are integer halves: with verticalSpace 5, top and bottom each get 2, so
        // neighbouring rows end up 4 apart.
        outRect.top += verticalSpace / 2
        outRect.bottom += verticalSpace / 2

        var column = 0
        var columnSpan = 0

        if (parent.layoutManager is GridLayoutManager) {
            val lp = view.layoutParams as GridLayoutManager.LayoutParams
            column = lp.spanIndex
            columnSpan = lp.spanSize

        }

        if (spanCount == 1) {
            outRect.left = horizontalSpace
            outRect.right = horizontalSpace
        } else {
            when (parent.layoutManager) {
                is StaggeredGridLayoutManager -> {
                    val lp = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                    column = lp.spanIndex
                    columnSpan = 1
                }
                is GridLayoutManager -> {
                    val lp = view.layoutParams as GridLayoutManager.LayoutParams
                    column = lp.spanIndex
                    columnSpan = lp.spanSize
                }
            }

            // Example with horizontalSpace 12 and spanCount 3: columns 0, 1, 2 get left 12, 8, 4
            // and right 4, 8, 12. Staggered grids use a columnSpan of 1.
            outRect.left += horizontalSpace - column * horizontalSpace / spanCount
            // The right of an item ending at column c and the left of the item starting at c use
            // the same expression, so the two always sum to horizontalSpace. For example, a span-2
            // item at column 0 of 3 with space 12 gets right 8.
            outRect.right += (column + columnSpan) * horizontalSpace / spanCount
        }

        if (viewHolder is ExtraPadding) {
            val extraPadding = viewHolder.getExtraPadding()
            outRect.top += extraPadding.top
            outRect.left += extraPadding.left
            outRect.right += extraPadding.right
            outRect.bottom += extraPadding.bottom
        }
    }
}
