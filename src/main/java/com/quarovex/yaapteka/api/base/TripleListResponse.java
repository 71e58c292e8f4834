/*
 * Holds a main list plus two sublists. getSublist maps position 0 to the first sublist and
 * position 1 to the second, and throws IndexOutOfBoundsException for anything else.
 * getSublistCount reports 2, so a caller looping from 0 to the count visits both.
 */
package com.quarovex.yaapteka.api.base;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TripleListResponse<T extends Storable,
                                        T1 extends Storable,
                                        T2 extends Storable>
        extends BaseListResponse<T> {

    private final List<T1> firstSublist;

    private final List<T2> secondSublist;

    private final int sublistCount;

    public TripleListResponse(List<? extends T> mainList,
                              List<? extends T1> sublist1,
                              List<? extends T2> sublist2,
                              Meta meta) {
        // The superclass checks the main list first, so a null main list fails there before the
        // sublist checks.
        super(mainList, meta);

        Intrinsics.checkNotNullParameter(mainList, "mainList");
        Intrinsics.checkNotNullParameter(sublist1, "firstSublist");
        Intrinsics.checkNotNullParameter(sublist2, "secondSublist");

        // Both are kept by reference, not copied; the casts only change the element type for
        // getSublist.
        this.firstSublist = (List<T1>) sublist1;
        this.secondSublist = (List<T2>) sublist2;

        this.sublistCount = 2;
    }

    @Override
    public int getSublistCount() {
        return sublistCount;
    }

    @Override
    public List<Storable> getSublist(int position) {
        if (position == 0) return (List<Storable>) firstSublist;
        else if (position == 1) return (List<Storable>) secondSublist;
        else throw new IndexOutOfBoundsException("Position must be 0 or 1");
    }
}
