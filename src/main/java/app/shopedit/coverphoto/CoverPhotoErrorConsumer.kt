/*
 * Reports a failed icon upload by posting IconViewState.Error to uploadState, built from the
 * Throwable with toHandledError.
 */
package app.shopedit.coverphoto

import app.util.toHandledError
import io.reactivex.functions.Consumer

class CoverPhotoErrorConsumer(
  private val viewModel: IconViewModel
) : Consumer<Any>
{

  override fun accept(it: Any)
  {
    viewModel.uploadState.value = IconViewState.Error((it as Throwable).toHandledError())
  }
}
