package app.bulkedit

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Endpoints for shop bulk edits.
 */
interface BulkEditEndpoint {

    /**
     * A preview of what the edits will look like.
     */
    @FormUrlEncoded
    @POST("/etsyapps/v3/shop/{shopId}/bulk-edit/preview")
    fun previewBulkEdit(
        @Path("shopId") shopId: String,
        @Field("selection_type") selectionType: String,
        @Field("selection_criteria") selectionCriteria: String,
        @Field("data") data: String
    ): Single<Response<ResponseBody>>

    /**
     * Applies the bulk edit.
     */
    @FormUrlEncoded
    @POST("/etsyapps/v3/shop/{shopId}/bulk-edit")
    fun applyBulkEdit(
        @Path("shopId") shopId: String,
        @Field("selection_type") selectionType: String,
        @Field("selection_criteria") selectionCriteria: String,
        @Field("data") data: String
    ): Single<Response<ResponseBody>>

}
