/*
 * Article queries for the local store, sharing two SQL fragments: which articles are visible now,
 * and the order they are listed in.
 */
package com.quarovex.yaapteka.db

import androidx.lifecycle.LiveData
import com.quarovex.yaapteka.valueobject.Article

abstract class ArticlesDao {
    companion object {
        /**
         * A publish period limits visibility only when both bounds are set and non-zero. Then the
         * current Unix second must fall inside it, ends included: start 100 and end 200 show at
         * 150 but not at 201.
         */
        const val NEED_TO_SHOW = "articles.is_deleted = 0 " +
                "AND (date_publish_start IS NULL " +
                "OR date_publish_start = 0 " +
                "OR date_publish_end IS NULL " +
                "OR date_publish_end = 0 " +
                "OR STRFTIME('%s', 'now') BETWEEN date_publish_start AND date_publish_end)"

        const val ORDER_BY = "ORDER BY articles.sort DESC, articles.date_publish_start DESC"
    }

    abstract suspend fun all(): List<Article>

    abstract suspend fun main(): List<Article>

    abstract fun getImagesMinRatio(): LiveData<Double>

    abstract suspend fun getById(id: Long): Article?

    abstract fun insert(item: Article)

    abstract fun insertAll(data: List<Article>)

    abstract suspend fun deleteAll()

    abstract fun getMaxVersion(): Long?
}
