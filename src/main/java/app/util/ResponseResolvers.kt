@file:JvmName("AppHelpers")
@file:JvmMultifileClass

package app.util

import app.etsy.di.EtsyApiMapper
import com.etsy.android.lib.core.ApiResult
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import okhttp3.ResponseBody
import retrofit2.Response

/*
 * Turning a JSON response body into the app's models. A body may be a list envelope,
 * {"count": 2, "results": [{...}, {...}]}, or a bare model, {...}.
 */

private val modelReader: ObjectMapper = ObjectMapper()
    .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)

private fun readTree(body: ResponseBody): JsonNode? {
    val text = body.string()
    return if (text.isBlank()) null else EtsyApiMapper.INSTANCE.createParser(text.toByteArray()).use { modelReader.readTree(it) }
}

private fun <T> listResult(node: JsonNode, type: Class<T>): ApiResult<T> {
    val list = node.get("results")
    if (list != null && list.isArray) {
        val results = list.map { readModel(it, type) }
        // the envelope's count is the size of the whole list, of which this is a page; params.limit the page size asked for
        return ApiResult<T>(results, results.firstOrNull()).apply {
            node.get("count")?.takeIf { it.canConvertToInt() }?.let { count = it.asInt(); total = it.asInt() }
            node.path("params").get("limit")?.let { limit = it.asInt() }
        }
    }
    val value = readModel(node, type)
    return ApiResult(listOf(value), value)
}

/**
 * One model: a BaseModel by its own field parser (parseObject) on a parser of the app's API mapper's
 * factory, as the app's result (ApiResult) reads it; others by Jackson.
 */
private fun <T> readModel(node: JsonNode, type: Class<T>): T =
    if (!com.etsy.android.lib.models.BaseModel::class.java.isAssignableFrom(type)) modelReader.treeToValue(node, type)
    else EtsyApiMapper.INSTANCE.createParser(modelReader.writeValueAsBytes(node)).use { it.nextToken(); com.etsy.android.lib.models.BaseModel.parseObject(it, type) }

private fun <T> Response<ResponseBody>.successBody(): ResponseBody =
    body() ?: throw if (isSuccessful) IllegalStateException("HTTP ${code()}: no response body to read")
    // a refused request: the server's reason (its X-Error-Detail header, else its error body), as the app's v3 failures carry it
    else com.etsy.android.lib.core.http.handlers.SingleEmitterEtsyApiV3Exception(
        headers()["X-Error-Detail"] ?: errorBody()?.string()?.takeIf { it.isNotBlank() } ?: "HTTP ${code()}", code())

/**
 * Reads this response body (a ResponseBody) as models of type; null when it is no ResponseBody or
 * is empty.
 */
fun <T> Any.resolve(type: Class<T>): ApiResult<T>? {
    val body = this as? ResponseBody ?: return null
    val node = readTree(body) ?: return null
    return listResult(node, type)
}

/** Reads a successful response as a list of models (or one bare model); throws for a failed one. */
fun <T> Response<ResponseBody>.resolveAndRegister(type: Class<T>): ApiResult<T> =
    successBody<T>().resolve(type) ?: ApiResult()

/** Reads a successful response as one model, the whole body; throws for a failed one. */
fun <T> Response<ResponseBody>.resolveAndRegisterSingle(type: Class<T>): ApiResult<T> {
    val node = readTree(successBody<T>()) ?: return ApiResult()
    val value = readModel(node, type)
    return ApiResult(listOf(value), value)
}

/** The one model of a successful response; throws when there is none. */
fun <T> Response<ResponseBody>.resolveValue(type: Class<T>): T =
    resolveAndRegisterSingle(type).value ?: throw IllegalStateException("No ${type.simpleName} in the response")

/** The first model of a successful list response; throws when there is none. */
fun <T> Response<ResponseBody>.resolveResult(type: Class<T>): T =
    resolveAndRegister(type).value ?: throw IllegalStateException("No ${type.simpleName} in the response")
