/*
 * Resolves a seller-details load response into an ApiResult of SellerDetails. A null body or
 * resolve result throws BespokeResponseBodyException, so inside map the failure reaches onError.
 */
package app.shop.edit

import app.shop.about.BespokeResponseBodyException
import app.util.resolve
import com.etsy.android.lib.core.ApiResult
import com.etsy.android.lib.models.apiv3.SellerDetails
import io.reactivex.functions.Function
import retrofit2.Response

object SellerDetailsLoadMapper : Function<Response<*>, ApiResult<SellerDetails>> {
    override fun apply(it: Response<*>): ApiResult<SellerDetails> {
        return it.body()?.resolve(SellerDetails::class.java)
            ?: throw BespokeResponseBodyException()
    }
}
