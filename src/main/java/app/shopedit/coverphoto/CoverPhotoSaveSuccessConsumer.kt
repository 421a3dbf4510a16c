/*
 * Unwraps a mapped save result and publishes its first entry as CoverPhotoViewState.Success.
 */
package app.shopedit.coverphoto

import com.etsy.android.lib.core.ApiResult
import com.etsy.android.lib.models.apiv3.ShopCoverPhotoSaveResult
import io.reactivex.functions.Consumer

class CoverPhotoSaveSuccessConsumer(
  private val viewModel: CoverPhotoViewModel
) : Consumer<Any>
{

  override fun accept(it: Any)
  {
    val apiResult = (it as ApiResult<*>)
    // The first result must be a ShopCoverPhotoSaveResult; any other type throws
    // ClassCastException.
    val results = apiResult.resultsHead as ShopCoverPhotoSaveResult
    viewModel.results.value = CoverPhotoViewState.Success(results)
  }
}
