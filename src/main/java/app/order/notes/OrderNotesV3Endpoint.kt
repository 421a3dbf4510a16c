/*
 * Retrofit declarations for the V3 private-note delete and update calls. OrderNotesViewModel uses
 * them instead of the v2 calls when the convo services refactor flag is on.
 */
package app.order.notes

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.PUT
import retrofit2.http.Path

interface OrderNotesV3Endpoint {

    @DELETE("/etsyapps/v3/bespoke/member/conversations/detail/private-note/{noteId}")
    fun deleteNote(@Path("noteId") noteId: String): Single<Response<ResponseBody>>

    /**
     * FormUrlEncoded is needed for the Field parameter, and it puts the note text in the request
     * body.
     */
    @FormUrlEncoded
    @PUT("/etsyapps/v3/bespoke/member/conversations/detail/private-note/{noteId}")
    fun updateNote(@Path("noteId") noteId: String, @Field("note") note: String): Single<Response<ResponseBody>>

}
