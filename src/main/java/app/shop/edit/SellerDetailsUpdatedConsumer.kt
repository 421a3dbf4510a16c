/*
 * Moves an updated ApiResult's value into Updated, and a null value passes through. A
 * non-ApiResult input throws ClassCastException.
 */
package app.shop.edit

import com.etsy.android.lib.core.ApiResult
import com.etsy.android.lib.models.apiv3.SellerDetails
import io.reactivex.functions.Consumer

class SellerDetailsUpdatedConsumer(
    private val viewModel: SellerDetailsViewModel
) : Consumer<Any> {
    override fun accept(o: Any) {
        val apiResult = o as ApiResult<SellerDetails>
        viewModel.state.setValue(SellerDetailsState.Updated(apiResult.value))
    }
}
