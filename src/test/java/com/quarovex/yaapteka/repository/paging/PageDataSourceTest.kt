/*
 * Tests PageDataSource through an anonymous subclass whose getCallAsync slices 25 generated rows
 * by 1-based page number and records every page asked for. It can also fail once with an
 * IOException. Page results reach the test through a blocking queue that nextPage waits on for up
 * to 5 s, and network state is read by pumping the main looper until it changes. loadAfter takes
 * row offsets as keys while the recorded calls are page numbers, so the tests check both sides.
 */
package com.quarovex.yaapteka.repository.paging

import android.os.Looper
import androidx.paging.PageKeyedDataSource
import com.quarovex.yaapteka.api.base.BaseListResponse
import com.quarovex.yaapteka.api.base.Meta
import com.quarovex.yaapteka.api.base.SingleListResponse
import com.quarovex.yaapteka.valueobject.Resource
import com.quarovex.yaapteka.valueobject.Suggest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.IOException
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PageDataSourceTest {

    private val total = 25
    private val calls = mutableListOf<Int>()
    /**
     * One-shot switch: the next getCallAsync call clears it and throws.
     */
    private var failNext = false

    /** Serves 25 rows, page by page, as the API does. */
    private val source = object : PageDataSource<Suggest>() {
        override suspend fun getCallAsync(page: Int, pageSize: Int): BaseListResponse<Suggest> {
            calls += page
            if (failNext) {
                failNext = false
                throw IOException("offline")
            }
            // Pages start at 1: page 3 with size 10 starts at row 20 and ends at min(30, 25) = 25,
            // which gives five rows.
            val from = (page - 1) * pageSize
            val rows = (from until minOf(from + pageSize, total)).map { Suggest("row$it", false, null) }
            return SingleListResponse(rows, Meta(total, null, null, null, null))
        }
    }

    /** Each page handed to the list: its row names and the key of the next page. */
    private val pages = LinkedBlockingQueue<Pair<List<String>, Int?>>()

    private val afterCallback = object : PageKeyedDataSource.LoadCallback<Int, Suggest>() {
        override fun onResult(data: MutableList<Suggest>, adjacentPageKey: Int?) {
            pages.put(data.map { it.name } to adjacentPageKey)
        }
    }

    /**
     * The key is a row offset, and 10 is the requested page size.
     */
    private fun loadAfter(key: Int) = source.loadAfter(PageKeyedDataSource.LoadParams(key, 10), afterCallback)

    /**
     * The `!!` fails the test when no page arrives within 5 s, since poll then returns null.
     */
    private fun nextPage() = pages.poll(5, TimeUnit.SECONDS)!!

    @Test
    fun pagesFollowEachOtherUntilAShortPageEndsTheList() {
        // The initial load reports through its own callback, so a placeholder is put on the queue
        // just to let nextPage wait for it.
        var initial: Triple<List<String>, Int, Int?>? = null
        source.loadInitial(PageKeyedDataSource.LoadInitialParams(10, true),
            object : PageKeyedDataSource.LoadInitialCallback<Int, Suggest>() {
                override fun onResult(data: MutableList<Suggest>, position: Int, totalCount: Int, previousPageKey: Int?, nextPageKey: Int?) {
                    initial = Triple(data.map { it.name }, totalCount, nextPageKey)
                    pages.put(emptyList<String>() to null)
                }

                override fun onResult(data: MutableList<Suggest>, previousPageKey: Int?, nextPageKey: Int?) {}
            })
        nextPage()
        assertEquals((0 until 10).map { "row$it" }, initial!!.first)
        assertEquals(25, initial!!.second)
        // The next key is the offset after the first ten rows.
        assertEquals(10, initial!!.third)

        loadAfter(10)
        // Offset 10 with page size 10 is page 2, and its next key is offset 20.
        assertEquals((10 until 20).map { "row$it" } to 20, nextPage())

        loadAfter(20)
        val last = nextPage()
        assertEquals((20 until 25).map { "row$it" }, last.first)
        // Five rows are fewer than the page size of 10, so no next key is given and the list ends.
        assertNull(last.second)
        // Offsets 10 and 20 became pages 2 and 3.
        assertEquals(listOf(1, 2, 3), calls)
    }

    @Test
    fun aFailedPageIsReportedAndLoadedAgainOnRetry() {
        failNext = true
        loadAfter(10)
        awaitState(Resource.Status.ERROR)
        // The failure's own message reaches networkState.
        assertEquals("offline", source.networkState.value!!.error!!.message)

        // The failed load is issued again with the same key, so page 2 is requested twice, as the
        // final assertion shows.
        source.retryAllFailed()
        assertEquals((10 until 20).map { "row$it" } to 20, nextPage())
        awaitState(Resource.Status.SUCCESS)
        assertEquals(listOf(2, 2), calls)
    }

    /**
     * Sleeps and pumps the main looper until networkState reaches the status or 5 s pass, then
     * asserts it.
     */
    private fun awaitState(status: Resource.Status) {
        val end = System.currentTimeMillis() + 5000
        while (source.networkState.value?.status != status && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(status, source.networkState.value?.status)
    }
}
