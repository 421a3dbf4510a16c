/*
 * Publishes the first entry of a mapped home page result as ShopHomeState.Loaded.
 */
package app.shopedit.home2

import com.etsy.android.lib.core.ApiResult
import com.etsy.android.lib.models.apiv3.ShopHomePage
import io.reactivex.functions.Consumer

class ShopHomeLoadConsumer(
  private val viewModel: ShopHomeViewModel
) : Consumer<Any>
{
  override fun accept(it: Any)
  {
    val apiResult = it as ApiResult<*>
    // An empty result list leaves shopHomeLiveData unchanged, so resultsHead is read only when an
    // entry exists.
    if (!apiResult.results.isEmpty()) {
      viewModel.shopHomeLiveData.value = ShopHomeState.Loaded(apiResult.resultsHead as ShopHomePage)
    }
  }
}
