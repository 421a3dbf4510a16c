/*
 * Declares a Retrofit POST call that checks one external account by id and returns the raw
 * response as an RxJava Single.
 */
package app.login

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ExternalAccountEndpoint {

    /**
     * The id fills the path segment, while api_key and every params entry are sent as query
     * parameters, with no request body.
     */
    @POST("/v2/apps/external-account/is-valid/{externalAccountId}")
    fun validateExternalAccount(
        @Path("externalAccountId") externalAccountId: String,
        @Query("api_key") apiKey: String,
        @QueryMap params: Map<String, String>): Single<Response<ResponseBody>>
}
