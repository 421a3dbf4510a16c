/*
 * Tests extension functions that turn a JSON response body into models of a given class. A list
 * envelope yields every result in order and the first as value, a bare object yields one model,
 * and an empty body yields null. A field the model lacks, such as "extra", does not stop the row
 * from being read.
 */
package app.util

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import retrofit2.Response

class ResponseResolversTest {
    /**
     * The one model these tests fill; name stays null unless the JSON carries it.
     */
    class Item {
        var name: String? = null
    }

    private fun response(json: String): Response<ResponseBody> =
        Response.success(json.toResponseBody("application/json".toMediaType()))

    @Test
    fun listEnvelopeGivesEveryResultInOrder() {
        val result = response("""{"count":2,"results":[{"name":"a"},{"name":"b","extra":1}]}""")
            .resolveAndRegister(Item::class.java)
        assertEquals(listOf("a", "b"), result.results.map { it.name })
        assertEquals("a", result.value?.name)
    }

    @Test
    fun bareObjectIsOneModel() {
        assertEquals("solo", response("""{"name":"solo"}""").resolveValue(Item::class.java).name)
    }

    @Test
    fun emptyBodyResolvesToNull() {
        assertNull("".toResponseBody("application/json".toMediaType()).resolve(Item::class.java))
    }
}
