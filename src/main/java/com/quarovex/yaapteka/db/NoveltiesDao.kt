/*
 * Novelty queries for the local store, with the same visibility and ordering rules as the
 * articles, kept in shared SQL fragments.
 */
package com.quarovex.yaapteka.db

import androidx.lifecycle.LiveData
import com.quarovex.yaapteka.valueobject.Novelty

abstract class NoveltiesDao {
    companion object {
        // Not deleted and either without a publish period or inside it
        const val NEED_TO_SHOW = "novelties.is_deleted = 0 AND (" +
                "date_publish_start IS NULL OR date_publish_start = 0 " +
                "OR date_publish_end IS NULL OR date_publish_end = 0 " +
                "OR STRFTIME('%s', 'now') BETWEEN date_publish_start AND date_publish_end" +
                ")"

        /**
         * Highest sort comes first, and equal sorts list the latest publish start first. For
         * example, with sorts 5, 5 and 3, the sort-5 row starting at 200 comes before the one
         * starting at 100.
         */
        const val ORDER_BY = "ORDER BY novelties.sort DESC, novelties.date_publish_start DESC"
    }

    abstract suspend fun main(): List<Novelty>

    abstract suspend fun all(): List<Novelty>

    abstract fun insert(novelty: Novelty)

    abstract suspend fun getById(id: Long): Novelty?

    abstract fun insertAll(novelties: List<Novelty>)

    abstract suspend fun deleteAll()

    abstract fun getMaxVersion(): Long?

    abstract fun getImagesMinRatio(): LiveData<Double>
}
