/*
 * Retrofit endpoint that POSTs a request body to /externalredirect and returns a Completable.
 */
package app.search.cookies

import retrofit2.http.Body
import retrofit2.http.POST
import okhttp3.RequestBody

interface ExternalRedirectApi {
    @POST("/externalredirect")
    fun redirect(@Body blank: RequestBody): io.reactivex.Completable
}
