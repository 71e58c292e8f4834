package com.quarovex.yaapteka.repository.paging

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.quarovex.yaapteka.api.base.Meta
import com.quarovex.yaapteka.valueobject.Resource

/**
 * Bundles what a screen needs for one paged list; meta, networkState, retry and refresh all follow
 * whichever data source is current.
 */
data class Listing<T>(
    val meta: LiveData<Meta>,
    // the LiveData of paged lists for the UI to observe
    val pagedList: LiveData<PagedList<T>>,
    // represents the network request status to show to the user
    val networkState: LiveData<Resource<Unit>>,
    // retries any failed requests.
    val retry: () -> Unit,
    // refreshes the whole data and fetches it from scratch.
    val refresh: () -> Unit)
