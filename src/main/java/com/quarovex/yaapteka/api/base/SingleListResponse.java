/*
 * Holds a main list with no sublists. sublistCount is never assigned, so getSublistCount returns
 * 0, and getSublist throws IllegalArgumentException for every position.
 */
package com.quarovex.yaapteka.api.base;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SingleListResponse<T extends Storable>
        extends BaseListResponse<T> {

    private int sublistCount;

    public SingleListResponse(List<? extends T> mainList, Meta meta) {
        super(mainList, meta);
        Intrinsics.checkNotNullParameter(mainList, "mainList");
    }

    @Override
    public List<Storable> getSublist(int position) {
        throw new IllegalArgumentException("Here is no sublists");
    }

    @Override
    public int getSublistCount() {
        return sublistCount;
    }
}
