/*
 * Emits suggestions for a query into a LiveData scope, taken from the API for a non-empty query
 * and from the local DAO otherwise.
 */
package com.quarovex.yaapteka.repository

import androidx.lifecycle.LiveDataScope
import com.quarovex.yaapteka.valueobject.Suggest

internal suspend fun LiveDataScope<List<Suggest>>.loadSuggestions(
    query: String,
    repository: ItemsRepository,
) {
    try {
        // an empty query falls back to the locally stored suggestions
        val suggestions = if (query.isNotEmpty()) {
            repository.api.getItemsSuggestionsAsync(query).await().list
        } else {
            repository.suggestionDao.getSuggestions()
        }

        emit(suggestions)
    } catch (e: Throwable) {
        emit(emptyList())
    }
}
