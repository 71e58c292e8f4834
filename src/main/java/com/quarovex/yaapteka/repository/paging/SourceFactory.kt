/*
 * Builds a fresh PageDataSource on each create call, sends its fetches to this factory's
 * getCallAsync, and posts it to sourceLiveData. toLiveData combines the latest source's meta and
 * network state with a paged list and retry and refresh actions into one Listing.
 */
package com.quarovex.yaapteka.repository.paging

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.quarovex.yaapteka.api.base.BaseListResponse
import com.quarovex.yaapteka.api.base.Fetchable

abstract class SourceFactory<T : Fetchable>() : DataSource.Factory<Int, T>() {
    abstract suspend fun getCallAsync(page: Int, pageSize: Int): BaseListResponse<T>

    val sourceLiveData = MutableLiveData<PageDataSource<T>>()

    override fun create(): DataSource<Int, T> {
        val source = object :
            PageDataSource<T>() {
            override suspend fun getCallAsync(page: Int, pageSize: Int): BaseListResponse<T> {
                return this@SourceFactory.getCallAsync(page, pageSize)
            }
        }
        // switchMap follows this post, so after a refresh, meta and networkState come from the new
        // source.
        sourceLiveData.postValue(source)
        return source
    }

    fun toLiveData(): LiveData<Listing<T>> = liveData {
        val metaLiveData = sourceLiveData.switchMap { it.meta }
        // Uses pages of 10 items and a first load of 30, and starts a fetch when the view comes
        // within 10 items of the loaded end.
        val config = PagedList.Config.Builder()
            .setPageSize(10)
            .setPrefetchDistance(10)
            .setEnablePlaceholders(true)
            .setInitialLoadSizeHint(30)
            .setMaxSize(Int.MAX_VALUE)
            .build()
        val listOfData = LivePagedListBuilder(this@SourceFactory, config)
            .setFetchExecutor(ArchTaskExecutor.getIOThreadExecutor())
            .build()
        val networkState = sourceLiveData.switchMap { it.networkState }
        // retry and refresh act on the current source and do nothing before one is posted;
        // invalidating the source makes the builder call create again.
        val listing = Listing<T>(
            meta = metaLiveData,
            pagedList = listOfData,
            networkState = networkState,
            retry = {
                sourceLiveData.value?.retryAllFailed()
            },
            refresh = {
                sourceLiveData.value?.invalidate()
            }
        )
        emit(listing)
    }
}
