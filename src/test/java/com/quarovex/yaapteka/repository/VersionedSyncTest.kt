/*
 * Drives SpecialsRepository against a loopback HttpServer that answers each request with the next
 * canned JSON page from a queue and records the min_version the request carried, then checks the
 * rows the repository returns. setUp binds the server first, because its port is only known once
 * it is bound, and puts that URL in a system property before ApiModule builds the client and
 * service. It also seeds one current city. load subscribes to the repository's LiveData and pumps
 * the main looper until a non-loading Resource arrives. The one test syncs twice and compares both
 * the recorded min_version sequence and the row counts.
 */
package com.quarovex.yaapteka.repository

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonParser
import com.quarovex.yaapteka.db.Database
import com.quarovex.yaapteka.di.ApiModule
import com.quarovex.yaapteka.valueobject.City
import com.quarovex.yaapteka.valueobject.CurrentCity
import com.quarovex.yaapteka.valueobject.Resource
import com.quarovex.yaapteka.valueobject.Special
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * The versioned sync the content lists rest on (NetworkDatabaseVersioned + VersionedFetcher), through
 * SpecialsRepository on the app's database, against a loopback server answering canned pages.
 */
@RunWith(RobolectricTestRunner::class)
class VersionedSyncTest {
    /**
     * Built on the application context for each test instance and closed in tearDown.
     */
    private val db = Database.build(ApplicationProvider.getApplicationContext())
    private lateinit var server: HttpServer
    /**
     * Responses in the order they are served. The handler runs on the server's threads while the
     * test adds pages, hence a concurrent queue; once it is empty, every request gets an empty
     * specials list.
     */
    private val pages = ConcurrentLinkedQueue<String>()
    /**
     * One entry per request, "none" when the request's data JSON had no min_version field.
     */
    private val minVersions = ConcurrentLinkedQueue<String>()
    private lateinit var repository: SpecialsRepository

    @Before
    fun setUp() {
        // Port 0 lets the system choose a free port, and backlog 0 leaves the queue length to the
        // system default.
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange ->
            val data = ("http://localhost" + exchange.requestURI.toString()).toHttpUrl().queryParameter("data")!!
            minVersions.add(JsonParser().parse(data).asJsonObject.get("min_version")?.asString ?: "none")
            val bytes = (pages.poll() ?: """{"specials":[]}""").toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        System.setProperty("yaapteka.api.url",
            HttpUrl.Builder().scheme("http").host(server.address.address.hostAddress).port(server.address.port).addPathSegments("v1/").build().toString())
        val module = ApiModule()
        val api = module.`provideAloeService$yaapteka_1_2_3_release`(
            module.`provideOkHttpClient$yaapteka_1_2_3_release`(ApplicationProvider.getApplicationContext()),
            module.`provideGson$yaapteka_1_2_3_release`())
        // The repository is handed cityDao, so the city row and the current-city mark are in place
        // before it is built; the insert runs on the IO dispatcher.
        runBlocking {
            withContext(Dispatchers.IO) { db.cityDao().insertAll(listOf(City(regionId = 1).apply { id = 1; name = "Москва" })) }
            db.cityDao().setCurrentCity(CurrentCity(1))
        }
        repository = SpecialsRepository(db.cityDao(), db.specialsDao(), api)
    }

    @After
    fun tearDown() {
        System.clearProperty("yaapteka.api.url")
        server.stop(0)
        db.close()
    }

    private fun special(id: Int, version: Int, deleted: Boolean = false) =
        """{"id":$id,"name":"S$id","image_url":"u","version":$version,"is_deleted":$deleted,"is_main":true}"""

    /**
     * Each call subscribes a fresh observer to a new get(false) LiveData and is never
     * unsubscribed. It waits at most 15 s, pumping the main looper where LiveData delivers, and it
     * fails through the status assertion or `!!` if no finished Resource arrives.
     */
    private fun load(): List<Special> {
        val live = repository.get(false)
        var last: Resource<List<Special>>? = null
        live.observeForever { last = it }
        val until = System.currentTimeMillis() + 15_000
        while ((last == null || last!!.isLoading) && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(Resource.Status.SUCCESS, last!!.status)
        return last!!.data!!
    }

    @Test
    fun onlyNewerVersionsAreFetchedAndDeletedRowsDropped() {
        // A full page (250) asks for the next one after its newest version; a short page ends the sync.
        pages.add((1..250).joinToString(",", """{"specials":[""", "]}") { special(it, it) })
        // A single-row page is short, so the first sync ends after these two requests with 250 + 1
        // = 251 rows.
        pages.add("""{"specials":[${special(251, 251)}]}""")
        assertEquals(251, load().size)
        // The first request carries no min_version. The second asks for 251, one past the newest
        // version (250) of the full page before it.
        assertEquals(listOf("none", "251"), minVersions.toList())

        minVersions.clear()
        // Row 2 comes back as version 252 marked deleted. The stored newest version is now 251, so
        // the request asks for 252, and the one-row page ends this sync.
        pages.add("""{"specials":[${special(2, 252, deleted = true)}]}""")
        val afterDelete = load()
        assertEquals(listOf("252"), minVersions.toList())
        // 251 rows minus the deleted row 2 leaves 250.
        assertEquals(250, afterDelete.size)
        assertFalse(afterDelete.any { it.id == 2L })
    }
}
