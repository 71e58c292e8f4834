package com.quarovex.yaapteka.db;

import androidx.lifecycle.LiveData;

import com.quarovex.yaapteka.valueobject.Novelty;

import fb.DefaultConstructorMarker;

import java.util.List;

import ta.Unit;

import wa.Continuation;

/**
 * The publish check below uses Unix seconds and includes both ends. A NULL or 0 on either bound
 * alone disables it. For example, start=1000 with end=0 is always shown, while start=1000 with
 * end=2000 is shown only when now is from 1000 to 2000.
 */
public abstract class NoveltiesDao {

    // Not deleted and either without a publish period or inside it
    public static final String NEED_TO_SHOW = "novelties.is_deleted = 0 AND ("
            + "date_publish_start IS NULL OR date_publish_start = 0 "
            + "OR date_publish_end IS NULL OR date_publish_end = 0 "
            + "OR STRFTIME('%s', 'now') BETWEEN date_publish_start AND date_publish_end"
            + ")";

    /**
     * The highest sort comes first. Among equal sort values, the latest publish start comes first.
     */
    public static final String ORDER_BY = "ORDER BY novelties.sort DESC, novelties.date_publish_start DESC";

    public static final Companion Companion = new Companion(null);

    public abstract Object main(Continuation<? super List<Novelty>> completion);

    public abstract Object all(Continuation<? super List<Novelty>> completion);

    public abstract void insert(Novelty novelty);

    public abstract Object getById(long id, Continuation<? super Novelty> continuation);


    public abstract void insertAll(List<Novelty> novelties);

    public abstract Object deleteAll(Continuation<? super Unit> completion);

    public abstract Long getMaxVersion();

    public abstract LiveData<Double> getImagesMinRatio();

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
