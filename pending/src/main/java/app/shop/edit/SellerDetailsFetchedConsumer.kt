package app.shop.edit

import app.lib.network.result.ApiResult
import com.etsy.android.lib.models.apiv3.SellerDetails
import io.reactivex.functions.Consumer

class SellerDetailsFetchedConsumer(
    private val viewModel: SellerDetailsViewModel
) : Consumer<Any> {
    override fun accept(o: Any) {
        // A non-ApiResult input throws here. The SellerDetails argument is unchecked.
        val apiResult = o as ApiResult<SellerDetails>
        viewModel.state.k(SellerDetailsState.Loaded(apiResult.data()))
    }
}
