package app.shopedit.home

import app.util2.resolveAndRegisterOther
import com.etsy.android.lib.models.apiv3.ListingRearrangeStatus
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import retrofit2.Response

object RearrangeFromTopMapper : Function<Response<ResponseBody>, ListingRearrangeStatus> {
    /**
     * This gives the same ListingRearrangeStatus type as RearrangeCheckMapper, so both replies can
     * share handling.
     */
    override fun apply(it: Response<ResponseBody>): ListingRearrangeStatus {
        return resolveAndRegisterOther(it, "it", it, ListingRearrangeStatus::class.java)
    }
}
