package com.quarovex.yaapteka.ui.widget.sectionedadapter;

/**
 * Callback contract for position-based list changes: moves, range changes carrying a payload,
 * insertions and removals, plus getLonelyHeight.
 */
public interface DataObservable {
    int getLonelyHeight();

    void onItemMoved(int fromPosition, int toPosition);

    void onItemRangeChanged(int positionStart, int itemCount, Object payload);

    void onItemRangeInserted(int positionStart, int itemCount);

    void onItemRangeRemoved(int positionStart, int itemCount);
}
