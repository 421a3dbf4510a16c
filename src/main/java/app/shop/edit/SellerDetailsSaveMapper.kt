/*
 * Maps a seller-details save response to an ApiResult of SellerDetails and keeps the wrapper.
 */
package app.shop.edit

import com.etsy.android.lib.core.ApiResult
import app.util.resolve
import app.shop.about.BespokeResponseBodyException
import com.etsy.android.lib.models.apiv3.SellerDetails
import io.reactivex.functions.Function
import retrofit2.Response

/**
 * Same contract as SellerDetailsLoadMapper: this always returns a result or throws.
 */
object SellerDetailsSaveMapper : Function<Response<*>, ApiResult<SellerDetails>> {
    override fun apply(it: Response<*>): ApiResult<SellerDetails> {
        // Retrofit gives a null body for non-2xx responses, so such responses end in
        // BespokeResponseBodyException and reach the Single's onError inside map.
        return it.body()?.resolve(SellerDetails::class.java)
            ?: throw BespokeResponseBodyException()
    }
}
