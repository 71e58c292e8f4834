package com.quarovex.yaapteka.db;

import androidx.lifecycle.LiveData;

import com.quarovex.yaapteka.valueobject.Article;

import fb.e_2;

import java.util.List;

import ta.i_2;

import wa.d_2;

public abstract class ArticlesDao {

    /**
     * An article shows when it is not deleted and either publish bound is missing (NULL or 0), or
     * the current Unix time in seconds falls inclusively between the bounds.
     */
    public static final String NEED_TO_SHOW = "articles.is_deleted = 0 " +
            "AND (date_publish_start IS NULL " +
            "OR date_publish_start = 0 " +
            "OR date_publish_end IS NULL " +
            "OR date_publish_end = 0 " +
            "OR STRFTIME('%s', 'now') BETWEEN date_publish_start AND date_publish_end)";

    /**
     * Among equal sort values, the latest publish start comes first.
     */
    public static final String ORDER_BY = "ORDER BY articles.sort DESC, articles.date_publish_start DESC";

    public static final class Companion {
        private Companion() {
        }

        public Companion(e_2 marker) {
            this();
        }
    }

    public static final ArticlesDao.Companion Companion = new ArticlesDao.Companion(null);

    public abstract Object all(d_2<? super List<Article>> completion);

    public abstract Object main(d_2<? super List<Article>> completion);

    public abstract LiveData<Double> getImagesMinRatio();

    public abstract Object getById(long id, d_2<? super Article> completion);

    public abstract void insert(final Article item);

    public abstract void insertAll(final List<Article> data);

    public abstract Object deleteAll(d_2<? super i_2> completion);

    public abstract Long getMaxVersion();

}
