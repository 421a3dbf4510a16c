/*
 * Turns a raw Retrofit response into a Review through resolveValue, so it can serve as an RxJava
 * map function.
 */
package app.accounts

import app.util.resolveValue
import com.etsy.android.lib.models.Review
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import retrofit2.Response

object ReviewsMapper : Function<Response<ResponseBody>, Review> {

    override fun apply(it: Response<ResponseBody>): Review {
        return it.resolveValue(Review::class.java)
    }
}
