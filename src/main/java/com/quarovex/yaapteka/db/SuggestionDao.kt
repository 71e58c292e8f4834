/*
 * Abstract access to stored search suggestions: read them all, add one, or clear them.
 */
package com.quarovex.yaapteka.db

import com.quarovex.yaapteka.valueobject.Suggest

/**
 * Contract for the suggest table.
 */
abstract class SuggestionDao {
    abstract suspend fun getSuggestions(): List<Suggest>

    abstract suspend fun insert(suggest: Suggest)

    abstract suspend fun delete()
}
