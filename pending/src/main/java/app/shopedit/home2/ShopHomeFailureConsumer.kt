package app.shopedit.home2

import app.util.AppHelpers
import io.reactivex.functions.Consumer

class ShopHomeFailureConsumer(
    private val viewModel: ShopHomeViewModel
) : Consumer<Any>
{
  override fun accept(it: Any)
  {
    // Falls back to an empty message when no friendly text is returned.
    viewModel.eventLiveData.setValue(ShopHomeEvent.Error(AppHelpers.toUserFriendlyErrorMessage((it as Throwable)) ?: ""))
  }
}
