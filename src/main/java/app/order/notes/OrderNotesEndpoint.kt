/*
 * Retrofit declarations for the v2 user-note calls. Each returns a Single of the raw response,
 * which the view model maps into a result object before its consumers read it.
 */
package app.order.notes

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface OrderNotesEndpoint {

    @DELETE("/v2/apps/usernote/{noteId}")
    fun deleteNote(@Path("noteId") noteId: String): Single<Response<ResponseBody>>

    /**
     * The new text is sent as a query parameter, unlike the V3 update, which sends it as a form
     * field.
     */
    @PUT("/v2/apps/usernote/{noteId}")
    fun updateNote(@Path("noteId") noteId: String, @Query("note") note: String): Single<Response<ResponseBody>>

    /**
     * saveNote passes receipt_id and note as the map entries.
     */
    @POST("/v2/apps/usernote")
    fun createNote(@QueryMap noteData: Map<String, String>): Single<Response<ResponseBody>>
}
