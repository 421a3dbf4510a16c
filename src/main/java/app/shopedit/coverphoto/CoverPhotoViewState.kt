/*
 * The three cover photo save states: idle, an error holding the handled request, or the saved
 * result.
 */
package app.shopedit.coverphoto

import app.etsy.request.base.RequestBase
import com.etsy.android.lib.models.apiv3.ShopCoverPhotoSaveResult

sealed class CoverPhotoViewState
{
  object Idle : CoverPhotoViewState()
  class Error(val handledError: RequestBase) : CoverPhotoViewState()
  class Success(val result: ShopCoverPhotoSaveResult) : CoverPhotoViewState()
}
