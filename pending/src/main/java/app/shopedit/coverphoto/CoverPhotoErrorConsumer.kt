package app.shopedit.coverphoto

import app.util.AppHelpers
import io.reactivex.functions.Consumer

class CoverPhotoErrorConsumer(
  private val viewModel: IconViewModel
) : Consumer<Any>
{

  override fun accept(it: Any)
  {
    // Feeds IconViewModel; the input must be a Throwable.
    viewModel.results.value = IconViewState.Error(AppHelpers.toHandledError(it as Throwable))
  }
}
