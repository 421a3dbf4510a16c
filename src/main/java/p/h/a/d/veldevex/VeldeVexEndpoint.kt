package p.h.a.d.veldevex

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET

/**
 * The body is returned raw; VeldeVexMapper expects exactly this Response<ResponseBody> shape.
 */
interface VeldeVexEndpoint {
    /**
     * Get the When Made information.
     */
    @GET("/etsyapps/v3/public/when-made")
    fun fetchVeldeVex(): Single<Response<ResponseBody>>
}
