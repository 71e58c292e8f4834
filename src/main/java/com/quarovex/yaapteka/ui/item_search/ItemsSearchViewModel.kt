/*
 * Turns typed search text into a live list of suggestions. Each new query posted to searchQuery
 * makes switchMap stop observing the previous repository LiveData and observe the one for the new
 * text, while chosen suggestions are saved to history on the view model's coroutine scope.
 */
package com.quarovex.yaapteka.ui.item_search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quarovex.yaapteka.repository.ItemsRepository
import com.quarovex.yaapteka.valueobject.Suggest
import kotlinx.coroutines.launch

class ItemsSearchViewModel(
    private val itemsRepository: ItemsRepository
) : ViewModel() {
    private val searchQuery = MutableLiveData<String>()
    val suggestions: LiveData<List<Suggest>> =
        Transformations.switchMap(searchQuery) { itemsRepository.getItemsSuggestions(it) }

    fun setSearchQuery(query: String) {
        // Repeating the current text is skipped so the repository is not asked again; postValue
        // updates value later, so a pending query is not yet visible here.
        if (searchQuery.value == null || searchQuery.value!! != query) {
            searchQuery.postValue(query)
        }
    }

    fun saveSuggestInHistory(query: String) {
        viewModelScope.launch {
            itemsRepository.saveSuggestInHistory(query)
        }
    }
}
