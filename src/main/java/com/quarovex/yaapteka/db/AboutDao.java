/*
 * Declares the data-access operations for About rows: a suspending read of all rows, a bulk insert
 * and a lookup of the highest version, with AboutDao_Impl supplying the bodies.
 */
package com.quarovex.yaapteka.db;

import com.quarovex.yaapteka.valueobject.About;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

import kotlin.coroutines.Continuation;

public abstract class AboutDao {

    /**
     * Filter for rows not marked deleted; the same condition appears in the query that
     * AboutDao_Impl.all runs.
     */
    private final static String NEED_TO_SHOW = " about.is_deleted = 0";

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final AboutDao.Companion Companion = new AboutDao.Companion(null);

    public abstract Object all(Continuation<? super List<About>> completion);

    public abstract void insertAll(final List<About> data);

    public abstract Long getMaxVersion();

}
