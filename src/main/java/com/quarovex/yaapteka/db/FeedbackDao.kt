package com.quarovex.yaapteka.db

import com.quarovex.yaapteka.valueobject.FeedbackSubject

/** The subjects a feedback message can be about. */
abstract class FeedbackDao {
    abstract suspend fun insertAll(subjects: List<FeedbackSubject>)

    abstract suspend fun getAll(): List<FeedbackSubject>

    abstract suspend fun getMaxVersion(): Long?
}
