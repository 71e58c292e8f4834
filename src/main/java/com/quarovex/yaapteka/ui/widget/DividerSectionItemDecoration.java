/*
 * Draws RecyclerView dividers only for adapter positions that fall inside sections registered
 * through addSection. Each section's offset and size decide whether a position is inside it, first
 * in it or last in it. getItemOffsets reserves space around each such item, and onDraw paints the
 * divider into that space along the chosen axis. showFirst adds a leading divider and showLast
 * keeps the trailing one on a section's last item. Both passes read the same divider, orientation
 * and section list, so changing one of them affects both the spacing and the painting.
 */
package com.quarovex.yaapteka.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quarovex.yaapteka.ui.widget.sectionedadapter.BaseSection;

import java.util.ArrayList;
import java.util.Objects;

public final class DividerSectionItemDecoration extends RecyclerView.ItemDecoration {

    public static final Companion Companion = new Companion();
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    /**
     * Theme attribute list that the Context constructor uses to fetch the platform list divider
     * drawable at index 0.
     */
    private static final int[] ATTRS = new int[]{ android.R.attr.listDivider };
    /**
     * Scratch rectangle that getDecoratedBoundsWithMargins refills for each child, so drawing
     * allocates no Rect per child per frame.
     */
    private final Rect bounds = new Rect();

    private Drawable divider;
    private int orientation;
    private boolean showFirst;
    /**
     * When false, the last item of every section gets neither space nor a divider.
     */
    private boolean showLast;
    /**
     * Sections in insertion order; a position matches a section when it lies in the half-open
     * range [offset, offset + size).
     */
    private final ArrayList<BaseSection<?>> sections;

    public DividerSectionItemDecoration(Context context, int orientation, boolean showFirst, boolean showLast) {
        super();
        // The TypedArray must be recycled once the drawable is read. If the theme defines no list
        // divider, divider stays null, and then getItemOffsets gives zero offsets and onDraw draws
        // nothing.
        final TypedArray styledAttributes = context.obtainStyledAttributes(ATTRS);
        divider = styledAttributes.getDrawable(0);
        styledAttributes.recycle();
        setOrientation(orientation);
        this.showFirst = showFirst;
        this.showLast = showLast;
        this.sections = new ArrayList<>();
    }

    public DividerSectionItemDecoration(Drawable divider, int orientation, boolean showFirst, boolean showLast) {
        super();
        // Unlike the Context constructor, this one rejects a null drawable up front.
        if (divider != null) {
            this.divider = divider;
            setOrientation(orientation);
            this.showFirst = showFirst;
            this.showLast = showLast;
            this.sections = new ArrayList<>();
            return;
        }
        throw new IllegalArgumentException("Drawable cannot be null.");
    }

    @SuppressLint({ "NewApi" })
    private final void drawHorizontal(final Canvas canvas, final RecyclerView recyclerView) {
        canvas.save();
        int top;
        int bottom;
        // With clipToPadding, dividers span only the padded area and are clipped to it; otherwise
        // they span the full height of the list.
        if (recyclerView.getClipToPadding()) {
            top = recyclerView.getPaddingTop();
            bottom = recyclerView.getHeight() - recyclerView.getPaddingBottom();
            canvas.clipRect(recyclerView.getPaddingLeft(), top, recyclerView.getWidth() - recyclerView.getPaddingRight(), bottom);
        } else {
            bottom = recyclerView.getHeight();
            top = 0;
        }
        final RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter == null) {
            canvas.restore();
            return;
        }
        final int itemCount = adapter.getItemCount();
        final int childCount = recyclerView.getChildCount();
        // Highest adapter position handled so far; a child with a lower position is skipped.
        int lastPosition = -1;
        for (int index = 0; index < childCount; index++) {
            final View child = recyclerView.getChildAt(index);
            final int childAdapterPosition = recyclerView.getChildAdapterPosition(child);
            // A child without an adapter position (NO_POSITION, -1), such as one being removed,
            // ends the loop, so later children get no divider in this frame.
            if (childAdapterPosition == -1) {
                break;
            }
            if (this.isInSections(childAdapterPosition) && childAdapterPosition >= lastPosition) {
                if ((this.showLast || !this.isLastInSection(childAdapterPosition)) && childAdapterPosition <= itemCount - 1) {
                    recyclerView.getDecoratedBoundsWithMargins(child, this.bounds);
                    // The divider sits against the right edge of the decorated bounds and moves
                    // with the child's translation during animations; for example, right 300 and a
                    // width of 2 give left 298.
                    final int right = this.bounds.right + Math.round(child.getTranslationX());
                    final int left = right - this.divider.getIntrinsicWidth();
                    this.divider.setBounds(left, top, right, bottom);
                    this.divider.draw(canvas);
                }
                lastPosition = childAdapterPosition;
            }
        }
        canvas.restore();
    }

    @SuppressLint({ "NewApi" })
    private final void drawVertical(final Canvas canvas, final RecyclerView recyclerView) {
        canvas.save();
        int left;
        int right;
        if (recyclerView.getClipToPadding()) {
            left = recyclerView.getPaddingLeft();
            right = recyclerView.getWidth() - recyclerView.getPaddingRight();
            canvas.clipRect(left, recyclerView.getPaddingTop(), right, recyclerView.getHeight() - recyclerView.getPaddingBottom());
        } else {
            right = recyclerView.getWidth();
            left = 0;
        }
        final int intrinsicHeight = this.divider.getIntrinsicHeight();
        final RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter == null) {
            canvas.restore();
            return;
        }
        final int itemCount = adapter.getItemCount();
        final int childCount = recyclerView.getChildCount();
        int lastPosition = -1;
        for (int index = 0; index < childCount; index++) {
            final View child = recyclerView.getChildAt(index);
            final int childAdapterPosition = recyclerView.getChildAdapterPosition(child);
            if (childAdapterPosition == -1) {
                break;
            }
            if (this.isInSections(childAdapterPosition) && childAdapterPosition >= lastPosition) {
                if ((this.showLast || !this.isLastInSection(childAdapterPosition)) && childAdapterPosition <= itemCount - 1) {
                    // Divider above the first item of a section
                    if (this.showFirst && this.isFirstInSection(childAdapterPosition)) {
                        recyclerView.getDecoratedBoundsWithMargins(child, this.bounds);
                        // Drawn at the top of the decorated bounds, inside the top inset that
                        // getItemOffsets reserves when showFirst is set.
                        final int top = this.bounds.top + Math.round(child.getTranslationY());
                        this.divider.setBounds(left, top, right, top + intrinsicHeight);
                        this.divider.draw(canvas);
                    }
                    recyclerView.getDecoratedBoundsWithMargins(child, this.bounds);
                    // The trailing divider fills the bottom intrinsic-height pixels of the
                    // decorated bounds, which is the bottom inset; for example, bottom 500 and
                    // height 2 give top 498.
                    final int bottom = this.bounds.bottom + Math.round(child.getTranslationY());
                    final int top = bottom - this.divider.getIntrinsicHeight();
                    this.divider.setBounds(left, top, right, bottom);
                    this.divider.draw(canvas);
                }
                lastPosition = childAdapterPosition;
            }
        }
        canvas.restore();
    }

    private final boolean isFirstInSection(final int position) {
        for (final BaseSection<?> baseSection : this.sections) {
            if (position == baseSection.getOffset()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Scans every section; a section with offset 3 and size 2 holds positions 3 and 4, and a size
     * of zero holds none.
     */
    private final boolean isInSections(final int position) {
        for (final BaseSection<?> baseSection : this.sections) {
            if (position >= baseSection.getOffset() && position < baseSection.getOffset() + baseSection.getSize()) {
                return true;
            }
        }
        return false;
    }

    /**
     * For offset 3 and size 2, the last position is 3 + 2 - 1 = 4.
     */
    private final boolean isLastInSection(final int position) {
        for (final BaseSection<?> baseSection : this.sections) {
            if (position == baseSection.getOffset() + baseSection.getSize() - 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Throws NullPointerException for null and IllegalArgumentException for a section already
     * present, as judged by the section's equals.
     */
    public final void addSection(final BaseSection<?> baseSection) {
        Objects.requireNonNull(baseSection, "Section cannot be null");
        if (!this.sections.contains(baseSection)) {
            this.sections.add(baseSection);
            return;
        }
        throw new IllegalArgumentException("Section already added");
    }

    @Override
    public void getItemOffsets(final Rect rect, final View view, final RecyclerView recyclerView, final RecyclerView.State state) {
        final RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter == null) {
            return;
        }
        adapter.getItemCount();
        final int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        if (childAdapterPosition == -1) {
            return;
        }
        // Items outside every section, and section ends when showLast is false, get zero offsets.
        if (this.divider == null || !this.isInSections(childAdapterPosition) || (!this.showLast && this.isLastInSection(childAdapterPosition))) {
            rect.set(0, 0, 0, 0);
            return;
        }
        int leftOffset = 0;
        int topOffset = 0;
        // Vertical: the bottom inset is always the divider height, and when showFirst is set every
        // in-section item also gets a top inset of that height.
        if (this.orientation == 1) {
            if (this.showFirst) {
                topOffset = this.divider.getIntrinsicHeight();
            }
            rect.set(0, topOffset, 0, this.divider.getIntrinsicHeight());
            return;
        }
        // Horizontal follows the same scheme with widths: a left inset when showFirst is set and a
        // right inset of the divider width.
        if (this.showFirst) {
            leftOffset = this.divider.getIntrinsicWidth();
        }
        rect.set(leftOffset, 0, this.divider.getIntrinsicWidth(), 0);
    }

    @Override
    public void onDraw(final Canvas canvas, final RecyclerView recyclerView, final RecyclerView.State state) {
        // Nothing is drawn until a layout manager is set, or while there is no divider.
        if (recyclerView.getLayoutManager() == null || this.divider == null) {
            return;
        }
        if (this.orientation == 1) {
            this.drawVertical(canvas, recyclerView);
        }
        else {
            this.drawHorizontal(canvas, recyclerView);
        }
    }

    /**
     * Accepts null, which turns off both the offsets and the drawing.
     */
    public final void setDrawable(final Drawable divider) {
        this.divider = divider;
    }

    public final void setOrientation(final int orientation) {
        if (orientation == 0 || orientation == 1) {
            this.orientation = orientation;
            return;
        }
        throw new IllegalArgumentException("Invalid orientation. It should be either HORIZONTAL or VERTICAL");
    }

    public static final class Companion
    {
        private Companion() {
        }
    }
}
