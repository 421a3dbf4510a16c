/*
 * The icon upload states: idle, an error holding the handled request, or success carrying the
 * ApiResult of ShopIconV3.
 */
package app.shopedit.coverphoto

import com.etsy.android.lib.core.ApiResult
import app.etsy.request.base.RequestBase
import com.etsy.android.lib.models.apiv3.ShopIconV3

sealed class IconViewState
{
  object Idle : IconViewState()
  class Error(@JvmField val handledError: RequestBase) : IconViewState()
  class Success(@JvmField val result: ApiResult<ShopIconV3>) : IconViewState()
}
