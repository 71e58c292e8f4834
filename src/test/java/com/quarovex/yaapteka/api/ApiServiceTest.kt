/*
 * Builds ApiService from ApiModule's own OkHttp client and Gson and points it at a loopback
 * HttpServer that each test starts. The tests check both what goes over the wire and how the
 * answers are parsed. The server handler records each request into a blocking queue and answers
 * with the status and body the test set beforehand; next() takes requests off that queue. Every
 * request check applies the same rule: the payload travels as one data value, and the token header
 * carries that value's SHA-256 hex, with platform set to 2. The last test runs real calls against
 * ApiStub instead.
 */
package com.quarovex.yaapteka.api

import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.quarovex.yaapteka.di.ApiModule
import com.quarovex.yaapteka.valueobject.CartItem
import com.quarovex.yaapteka.valueobject.GroupParent
import apistub.ApiStub
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * Calls go through ApiService as ApiModule builds it (RequestInterceptor, the app's Gson) to a
 * loopback server that records what arrives and answers with a canned body.
 */
@RunWith(RobolectricTestRunner::class)
class ApiServiceTest {

    /**
     * One request as the server saw it. The query is kept raw so the test can decode it, and uri
     * ends in ? even when there is no query.
     */
    private class Recorded(val method: String, val uri: String, val headers: Map<String, String>, val contentType: String?, val body: String)

    private lateinit var server: HttpServer
    /**
     * The handler runs on the server's thread, so requests cross to the test thread through this
     * queue.
     */
    private val requests = LinkedBlockingQueue<Recorded>()
    /**
     * The status and body the handler sends for each request. A test sets them before its call; by
     * default the answer is 200 with an empty body.
     */
    private var status = 200
    private var answer = ""
    private val module = ApiModule()
    private val gson = module.`provideGson$yaapteka_1_2_3_release`()
    private lateinit var api: ApiService

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free loopback port, which is read back from server.address
        // below.
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange ->
            val headers = exchange.requestHeaders.mapKeys { it.key.lowercase() }.mapValues { it.value.first() }
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            requests.add(Recorded(exchange.requestMethod, exchange.requestURI.rawPath + "?" + (exchange.requestURI.rawQuery ?: ""),
                headers, headers["content-type"], body))
            val bytes = answer.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            // An empty answer is sent with length -1, which the JDK server treats as no body;
            // otherwise the exact byte length is declared.
            exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        // Set before the client and service are built below. The trailing v1/ segment is why
        // request paths are checked as /v1/....
        System.setProperty("yaapteka.api.url",
            HttpUrl.Builder().scheme("http").host(server.address.address.hostAddress).port(server.address.port).addPathSegments("v1/").build().toString())
        val client = module.`provideOkHttpClient$yaapteka_1_2_3_release`(RuntimeEnvironment.getApplication())
        api = module.`provideAloeService$yaapteka_1_2_3_release`(client, gson)
    }

    @After
    fun tearDown() {
        System.clearProperty("yaapteka.api.url")
        server.stop(0)
        // ApiStub is stopped here as well because the last test starts it.
        ApiStub.stop()
    }

    /**
     * Waits up to five seconds for the handler to record a request, and fails the test if none
     * arrives.
     */
    private fun next(): Recorded = requests.poll(5, TimeUnit.SECONDS) ?: throw AssertionError("no request arrived")

    private fun json(text: String): JsonElement = JsonParser().parse(text)

    /**
     * Lowercase hex with two digits per byte of the UTF-8 text, the form in which the token header
     * is compared.
     */
    private fun sha256(text: String) =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }

    /**
     * The body must start with data=; the rest is URL-decoded to the JSON text that was signed.
     */
    private fun formData(body: String): String {
        assertTrue(body, body.startsWith("data="))
        return URLDecoder.decode(body.removePrefix("data="), "UTF-8")
    }

    /**
     * The hash is taken over the data text exactly as it arrived, so the header must have been
     * computed over that same text.
     */
    private fun assertSigned(request: Recorded, data: String) {
        assertEquals("2", request.headers["platform"])
        assertEquals(sha256(data), request.headers["token"])
    }

    @Test
    fun getQueryIsPackedIntoOneDataParameter() {
        answer = """{"items":[{"id":5,"name":"Aspirin","price":{"min_price":10.5,"max_price":12.0},"barcodes":["4601"]}]}"""
        val items = runBlocking { api.getItemByBarcodeAsync(3, "4601", mapOf("properties" to true)).await() }

        val request = next()
        // A host is prefixed only so that HttpUrl can parse the recorded path and decode the
        // query.
        val url = ("http://localhost" + request.uri).toHttpUrl()
        assertEquals("GET", request.method)
        assertEquals("/v1/items", url.encodedPath)
        // City 3, barcode 4601 and the includes map must all be inside data, with no other query
        // parameter.
        assertEquals(setOf("data"), url.queryParameterNames)
        val data = url.queryParameter("data")!!
        assertEquals(json("""{"city_id":3,"barcode":"4601","includes":{"properties":true}}"""), json(data))
        assertSigned(request, data)
        // max_price 12.0 in the answer lands in price.max through the app's Gson.
        assertEquals(12.0, items.list.single().price.max)
    }

    @Test
    fun formFieldsArePackedIntoOneDataField() {
        answer = """{"session":"s1","expire":1700000000,"phone":"+79990001122","next_try":60}"""
        val auth = runBlocking { api.registerAsync("+79990001122", true, "device-1").await() }

        val request = next()
        assertEquals("PUT", request.method)
        // A PUT carries its fields in the body, so the uri keeps only the trailing ?.
        assertEquals("/v1/auth/register?", request.uri)
        val data = formData(request.body)
        assertEquals(json("""{"phone":"+79990001122","hash":true,"device_token":"device-1"}"""), json(data))
        assertSigned(request, data)
        assertEquals("s1", auth.session)
        assertEquals(60L, auth.nextTry)
    }

    @Test
    fun multipartIsSentAsItIsAndSignedByItsDataPart() {
        val photo = MultipartBody.Part.createFormData("photo", "p.jpg", "JPEG".toRequestBody("image/jpeg".toMediaType()))
        val fields = mapOf<String, Any>("device_token" to "device-1", "uuid" to "u-1", "subject_id" to 2)
        runBlocking { api.sendFeedbackAsync(photo, fields).await() }

        val request = next()
        assertEquals("POST", request.method)
        assertTrue(request.contentType, request.contentType!!.startsWith("multipart/form-data"))
        // The signed data is the Gson JSON of the field map. The multipart body must contain that
        // same text in a part named data, next to the photo part.
        val data = gson.toJson(fields)
        assertTrue(request.body, request.body.contains("name=\"data\"") && request.body.contains(data))
        assertTrue(request.body, request.body.contains("filename=\"p.jpg\"") && request.body.contains("JPEG"))
        assertSigned(request, data)
    }

    @Test
    fun jsonBodyIsPackedIntoOneDataField() {
        answer = """{"items":[{"id":5,"name":"Aspirin","price":{"min_price":10.5},"quantity":2}]}"""
        val body = mapOf<String, Any>("city_id" to 7L, "items" to listOf(CartItem(5, 2, true)), "is_include_items" to true)
        val cart = runBlocking { api.changeCartAsync(body).await() }

        val request = next()
        assertEquals("PUT", request.method)
        assertTrue(request.contentType, request.contentType!!.startsWith("application/x-www-form-urlencoded"))
        val data = formData(request.body)
        // CartItem.synced is excluded from serialization
        assertEquals(json("""{"city_id":7,"items":[{"id":5,"quantity":2}],"is_include_items":true}"""), json(data))
        assertSigned(request, data)
        // The answer's quantity 2 arrives as inCartQuantity.
        assertEquals(2, cart.list.single().inCartQuantity)
    }

    @Test
    fun envelopeFillsListsByArrayOrderAndMetaFromAnObject() {
        answer = """{"meta":{"total":2,"sorts":[{"key":"price","name":"Price"}],"groups":[{"id":"3","name":"Drops"}]},
            "groups":[{"id":1,"title":"Eyes","root_id":null,"is_last":true},{"id":3,"name":"Drops","root_id":1,"is_last":true}],
            "parents":[{"id":9,"group_id":3,"parent_id":1}]}"""
        val response = runBlocking { api.getItemsGroupsAsync(1, 1, null, null, ApiService.DIRECTION_UP, ApiService.COUNT).await() }

        // The groups array fills list in its order, the parents array becomes sublist 0, and the
        // meta object fills meta. The second group's root_id 1 arrives as rootId 1L.
        assertEquals(listOf("Eyes", "Drops"), response.list.map { it.name })
        assertEquals(1L, response.list[1].rootId)
        assertEquals(3, (response.getSublist(0).single() as GroupParent).groupId)
        val meta = response.meta!!
        assertEquals(2, meta.total)
        assertEquals("price", meta.sorts!!.single().key)
        assertEquals("3", meta.groups!!.single().id)
    }

    @Test
    fun failedAnswerIsReportedAndKeepsItsBody() {
        status = 500
        answer = """{"action":"wrong_credentials","error_number":"12","message":"Wrong code"}"""
        try {
            runBlocking { api.confirmAsync("s1", "0000", "device-1").await() }
            // fail throws AssertionError, which the HttpException catch does not take, so a call
            // that succeeds still fails the test.
            fail("a 500 answer must fail the call")
        } catch (e: HttpException) {
            // The interceptor reads the body for its report from a copy, so the caller still gets it
            assertEquals(500, e.code())
            assertEquals(answer, e.response()!!.errorBody()!!.string())
        }
    }

    @Test
    fun callsReachTheApiStandInAndComeBackAsValueObjects() {
        // For this test only, the URL points at ApiStub instead of the loopback recorder; tearDown
        // stops ApiStub.
        System.setProperty("yaapteka.api.url", ApiStub.start(0))
        val client = module.`provideOkHttpClient$yaapteka_1_2_3_release`(RuntimeEnvironment.getApplication())
        val stand = module.`provideAloeService$yaapteka_1_2_3_release`(client, gson)

        val me = runBlocking {
            val auth = stand.registerAsync("+79990001122", false, "device-1").await()
            // The confirmation code comes from ApiStub.codeFor for the same phone. The token
            // returned here is what getClientAsync then sends.
            val token = stand.confirmAsync(auth.session, ApiStub.codeFor("+79990001122"), "device-1").await().authToken
            stand.getClientAsync(token).await()
        }
        assertEquals("+79990001122", me.phone)
        val groups = runBlocking { stand.getItemsGroupsAsync(1, 1, null, null, ApiService.DIRECTION_UP, ApiService.COUNT).await() }
        assertTrue(groups.list.isNotEmpty() && groups.getSublist(0).isNotEmpty())
    }
}
