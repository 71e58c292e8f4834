/*
 * Holds one main list plus a single sublist. getSublist(0) returns that sublist, and any other
 * position throws IndexOutOfBoundsException.
 */
package com.quarovex.yaapteka.api.base;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DoubleListResponse<T extends Storable, T1 extends Storable>
        extends BaseListResponse<T> {

    private final List<T1> sublist;

    private final int sublistCount;

    public DoubleListResponse(List<? extends T> mainList,
                              List<? extends T1> sublist1,
                              Meta meta) {
        // The superclass checks the main list first, so a null main list fails there before the
        // checks below.
        super(mainList, meta);
        Intrinsics.checkNotNullParameter(mainList, "mainList");
        Intrinsics.checkNotNullParameter(sublist1, "sublist");

        // Kept by reference, not copied.
        this.sublist = (List<T1>) sublist1;

        // Fixed at 1, matching the one position getSublist accepts.
        this.sublistCount = 1;
    }

    @Override
    public int getSublistCount() {
        return sublistCount;
    }

    @Override
    public List<Storable> getSublist(int position) {
        if (position == 0) return (List<Storable>) sublist;
        else throw new IndexOutOfBoundsException("Position must be 0 or 1");
    }
}
