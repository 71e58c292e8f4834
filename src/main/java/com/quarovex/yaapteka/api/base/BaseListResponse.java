/*
 * Base for list responses, holding a main list, its Meta and zero or more extra sublists that
 * subclasses expose by position. Size and emptiness are captured once in the constructor, so they
 * stay fixed even if the passed list changes later.
 */
package com.quarovex.yaapteka.api.base;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseListResponse<T extends Storable> {

    private final List<T> list;

    private final Meta meta;

    private final boolean isEmpty;

    private final int size;

    public BaseListResponse(List<? extends T> list, Meta meta) {
        Intrinsics.checkNotNullParameter(list, "list");

        this.list = (List<T>) list;
        this.meta = meta;
        this.isEmpty = list.isEmpty();
        this.size = list.size();
    }

    public final List<T> getList() {
        return list;
    }

    public final Meta getMeta() {
        return meta;
    }

    public final int getSize() {
        return size;
    }

    public final boolean isEmpty() {
        return isEmpty;
    }

    /**
     * Number of valid positions for getSublist, which run from 0 to this count minus one.
     */
    public abstract int getSublistCount();

    public abstract List<Storable> getSublist(int position);
}
