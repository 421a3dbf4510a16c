/*
 * Declares the Retrofit calls for conversation snippets. List, create and update return Snippet2
 * data as a Single, while delete only completes. Create and update send the title and content as
 * form fields, and update and delete put the snippet id in the path.
 */
package app.convos.snippets

import com.etsy.android.lib.models.Snippet2
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface SnippetsEndpoint {

    @GET("/marketapps/v3/member/conversations/snippets")
    fun fetchSnippets(): Single<List<Snippet2>>

    @FormUrlEncoded
    @PUT("/marketapps/v3/member/conversations/snippets/{snippetId}")
    fun updateSnippet(
        @Path("snippetId") snippetId: String,
        @Field("title") title: String,
        @Field("content") content: String
    ): Single<Snippet2>

    @FormUrlEncoded
    @POST("/marketapps/v3/member/conversations/snippets")
    fun createSnippet(
        @Field("title") title: String,
        @Field("content") content: String
    ): Single<Snippet2>

    @DELETE("/marketapps/v3/member/conversations/snippets/{id}")
    fun deleteSnippet(@Path("id") snippetId: String): Completable
}
