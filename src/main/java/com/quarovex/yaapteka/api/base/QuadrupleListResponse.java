/*
 * Holds a main list plus three sublists, each with its own element type. getSublist maps positions
 * 0, 1 and 2 to the first, second and third sublist in constructor order, and any other position
 * throws IndexOutOfBoundsException. getSublistCount reports 3, so a caller looping from 0 to the
 * count visits all three.
 */
package com.quarovex.yaapteka.api.base;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class QuadrupleListResponse<T extends Storable,
                                        T1 extends Storable,
                                        T2 extends Storable,
                                        T3 extends Storable>
        extends BaseListResponse<T> {

    private final List<T1> firstSublist;

    private final List<T2> secondSublist;

    private final List<T3> thirdSublist;

    private final int sublistCount;

    public QuadrupleListResponse(List<? extends T> mainList,
                                 List<? extends T1> sublist1,
                                 List<? extends T2> sublist2,
                                 List<? extends T3> sublist3,
                                 Meta meta) {
        // The main list is checked here in the superclass, before the sublist checks below, so a
        // null main list fails first.
        super(mainList, meta);

        Intrinsics.checkNotNullParameter(mainList, "mainList");
        Intrinsics.checkNotNullParameter(sublist1, "firstSublist");
        Intrinsics.checkNotNullParameter(sublist2, "secondSublist");
        Intrinsics.checkNotNullParameter(sublist3, "thirdSublist");

        // Kept by reference, not copied; the casts only change the element type so that getSublist
        // can return each sublist as List<Storable>.
        this.firstSublist = (List<T1>) sublist1;
        this.secondSublist = (List<T2>) sublist2;
        this.thirdSublist = (List<T3>) sublist3;

        // Equals the number of positions getSublist accepts.
        this.sublistCount = 3;
    }

    @Override
    public int getSublistCount() {
        return sublistCount;
    }

    @Override
    public List<Storable> getSublist(int position) {
        if (position == 0) return (List<Storable>) firstSublist;
        else if (position == 1) return (List<Storable>) secondSublist;
        else if (position == 2) return (List<Storable>) thirdSublist;
        else throw new IndexOutOfBoundsException("Position must be 0 or 1 or 2");
    }
}
