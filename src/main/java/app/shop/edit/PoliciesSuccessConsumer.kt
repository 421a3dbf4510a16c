/*
 * Posts an ApiResult of structured policies to the view model as Success. Because postValue is
 * used, this can run off the main thread.
 */
package app.shop.edit

import com.etsy.android.lib.core.ApiResult
import com.etsy.android.lib.models.apiv3.StructuredShopPolicies
import io.reactivex.functions.Consumer

class PoliciesSuccessConsumer(
    private val viewModel: PoliciesViewModel
) : Consumer<Any> {
    override fun accept(it: Any) {
        val apiResult = it as ApiResult<StructuredShopPolicies>
        viewModel.mutableState.postValue(PoliciesState.Success(apiResult))
    }
}
