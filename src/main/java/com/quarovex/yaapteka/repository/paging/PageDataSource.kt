/*
 * Loads server items into a paged list that is keyed by item offset, calling the subclass's
 * getCallAsync with a page number that starts at 1. loadInitial fetches page 1 and returns the
 * offset for the next load, and loadAfter turns each offset back into a page. Each load posts
 * loading, then success or error, to networkState; a failed load stores itself so that
 * retryAllFailed can run it again.
 */
package com.quarovex.yaapteka.repository.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.quarovex.yaapteka.api.base.BaseListResponse
import com.quarovex.yaapteka.api.base.Fetchable
import com.quarovex.yaapteka.api.base.Meta
import com.quarovex.yaapteka.valueobject.Resource
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/***
 * PageDataSource loads results from the server page by page.
 * Once the results are obtained, it updates LiveData networkState to notify UI about the status of the request.
 */
abstract class PageDataSource<T : Fetchable> : PageKeyedDataSource<Int, T>() {

    val networkState = MutableLiveData<Resource<Unit>>()
    val meta = MutableLiveData<Meta>()
    abstract suspend fun getCallAsync(page: Int, pageSize: Int): BaseListResponse<T>
    private var retry: (() -> Any)? = null
    private var currentPage: Int = 0

    /**
     * This is empty because loadInitial passes null as the previous key, so no earlier page is
     * ever requested.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, T>) {
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, T>) {
        GlobalScope.launch {
            networkState.postValue(Resource.loading())
            try {
                val startPosition = params.key
                val pageSize = params.requestedLoadSize
                // The key is an item offset: with offset 35 and size 10, this requests page 4 and
                // drops its first 5 items.
                val page = startPosition / pageSize + 1
                val startIndex = startPosition % pageSize
                val data = getCallAsync(page, pageSize)
                val usedSize = data.size
                val list =
                    if (startIndex > 0) data.list.subList(startIndex, data.list.size) else data.list
                // This is the offset just past the delivered items, and it becomes the next key
                // only when the response size reaches the page size.
                val nextKey = startPosition + list.size
                meta.postValue(data.meta)

                // a full page means more may follow
                // an empty or short page is the last one
                val nextPage = if (usedSize == 0 || usedSize < pageSize) null else nextKey

                callback.onResult(list, nextPage)
                networkState.postValue(Resource.success())
            } catch (throwable: Throwable) {
                // Reruns the same load with the same params and callback, so the list still gets
                // the result it is waiting for.
                retry = {
                    this@PageDataSource.loadAfter(params, callback)
                }
                networkState.postValue(Resource.error(throwable, null))
                throwable.printStackTrace()
            }
        }
    }

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, T>) {
        GlobalScope.launch {
            networkState.postValue(Resource.loading())
            try {
                val pageSize = params.requestedLoadSize
                val data = getCallAsync(1, pageSize)
                // The response size becomes the next offset, and a response shorter than the
                // requested size ends paging.
                val nextPage = if (data.size < pageSize) null else data.size
                if (data.list.isNotEmpty()) {
                    meta.postValue(data.meta)
                }
                // When the total is known, the list gets placeholders for every item, starting at
                // position 0.
                val total = data.meta?.total
                if (total != null) {
                    callback.onResult(data.list, 0, total, null, nextPage)
                } else {
                    callback.onResult(data.list, null, nextPage)
                }
                delay(100)
                networkState.postValue(Resource.success())
            } catch (throwable: Throwable) {
                retry = {
                    this@PageDataSource.loadInitial(params, callback)
                }
                networkState.postValue(Resource.error(throwable, null))
                throwable.printStackTrace()
            }
        }
    }

    /**
     * Clears retry before launching, so repeated calls rerun a failed load only once.
     */
    fun retryAllFailed() {
        retry?.let {
            retry = null
            GlobalScope.launch { it() }
        }
    }
}
