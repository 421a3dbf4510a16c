/*
 * Reports a failed cover photo save by posting CoverPhotoViewState.Error to results, built from
 * the Throwable with toHandledError.
 */
package app.shopedit.coverphoto

import app.util.toHandledError
import io.reactivex.functions.Consumer

class CoverPhotoSaveErrorConsumer(
  private val viewModel: CoverPhotoViewModel
) : Consumer<Any>
{

  override fun accept(it: Any)
  {
    viewModel.results.value = CoverPhotoViewState.Error((it as Throwable).toHandledError())
  }
}
