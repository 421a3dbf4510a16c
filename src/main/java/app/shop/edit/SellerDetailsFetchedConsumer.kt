/*
 * Moves a loaded ApiResult's value into Loaded, and a null value passes through unchanged. A
 * non-ApiResult input throws ClassCastException.
 */
package app.shop.edit

import com.etsy.android.lib.core.ApiResult
import com.etsy.android.lib.models.apiv3.SellerDetails
import io.reactivex.functions.Consumer

class SellerDetailsFetchedConsumer(
    private val viewModel: SellerDetailsViewModel
) : Consumer<Any> {
    override fun accept(o: Any) {
        val apiResult = o as ApiResult<SellerDetails>
        viewModel.state.setValue(SellerDetailsState.Loaded(apiResult.value))
    }
}
