/*
 * Posts a successful icon upload to uploadState as IconViewState.Success. The value must be an
 * ApiResult, or the cast throws.
 */
package app.shopedit.coverphoto

import com.etsy.android.lib.core.ApiResult
import com.etsy.android.lib.models.apiv3.ShopIconV3
import io.reactivex.functions.Consumer

class CoverPhotoResultConsumer(
  private val viewModel: IconViewModel
) : Consumer<Any>
{

  override fun accept(it: Any)
  {
    viewModel.uploadState.value = IconViewState.Success(it as ApiResult<ShopIconV3>)
  }
}
