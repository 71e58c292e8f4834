package com.quarovex.yaapteka.api.base

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okio.Buffer
import java.security.MessageDigest

/**
 * Packs the query parameters into one JSON object. Each value is already JSON text (see
 * GsonStringConverterFactory); a value that isn't stays a JSON string.
 */
fun urlToJson(url: HttpUrl): String {
    val json = JsonObject()
    for (name in url.queryParameterNames) {
        json.add(name, toJsonValue(url.queryParameter(name)))
    }
    return if (json.size() == 0) "" else json.toString()
}

/** Packs the form fields into one JSON object, as urlToJson does with the query. */
fun bodyToString(body: FormBody): String {
    val json = JsonObject()
    for (i in 0 until body.size) {
        json.add(body.name(i), toJsonValue(body.value(i)))
    }
    return if (json.size() == 0) "" else json.toString()
}

/** The body's text (UTF-8), or null when it can't be read. */
fun bodyToString(body: RequestBody): String? = try {
    val buffer = Buffer()
    body.writeTo(buffer)
    buffer.readUtf8()
} catch (e: Exception) {
    null
}

/** The text of the part named "data", or null when there is none. */
fun getDataPart(parts: List<MultipartBody.Part>): String? {
    val part = parts.firstOrNull {
        it.headers?.get("Content-Disposition")?.contains("name=\"data\"") == true
    } ?: return null
    return bodyToString(part.body)
}

/** The request signature: lowercase hex of SHA-256 over the UTF-8 bytes of [data]; null gives "". */
fun encrypt(data: String?): String? {
    if (data == null) return ""
    val digest = MessageDigest.getInstance("SHA-256").digest(data.toByteArray(Charsets.UTF_8))
    return digest.joinToString("") { String.format("%02x", it) }
}

private fun toJsonValue(value: String?): JsonElement = try {
    value?.let { JsonParser().parse(it) } ?: JsonPrimitive("")
} catch (e: Exception) {
    JsonPrimitive(value)
}
