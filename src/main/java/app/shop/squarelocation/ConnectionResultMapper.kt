package app.shop.squarelocation

import app.etsy.di.toApiResult
import com.etsy.android.lib.core.http.handlers.SingleEmitterEtsyApiV3Exception
import com.etsy.android.lib.models.apiv3.square.ConnectionState
import io.reactivex.functions.Function
import retrofit2.Response

/**
 * Errors of that exception type become Failure values rather than stream errors; any other
 * exception still propagates.
 */
object ConnectionResultMapper: Function<Response<*>, SquareConnectionResult> {
    override fun apply(response: Response<*>): SquareConnectionResult {
        return try {
            //Do a toApiResult on it, in case there is any error condition we need to check for
            //(If there is, it'll throw an exception)
            val result = response.toApiResult(ConnectionState::class.java)
            // Throws on an error result, sending the error to the catch below.
            if (!result.isSuccess) throw SingleEmitterEtsyApiV3Exception(result.errorMessage, result.statusCode)
            SquareConnectionResult.Success(response = result.resultsHead)
        } catch (exception: SingleEmitterEtsyApiV3Exception) {
            SquareConnectionResult.Failure(code = exception.code, error = exception.message)
        }
    }
}
