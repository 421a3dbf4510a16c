package app.login.forgotpassword

import io.reactivex.Single
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Asks the server to send a password reset link; the body is a JSON object holding the member's
 * email_address. The raw response is returned unparsed.
 */
interface ForgotPasswordEndpoint {
    @POST("/etsyapps/v3/public/users/forgot-password")
    fun postEmailAddress(@Body body: RequestBody): Single<Response<ResponseBody>>
}
