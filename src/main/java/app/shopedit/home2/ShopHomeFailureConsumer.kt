/*
 * Posts the Throwable's user-friendly message as an Error event. A null message is sent as an
 * empty string.
 */
package app.shopedit.home2

import app.util.toUserFriendlyErrorMessage
import io.reactivex.functions.Consumer

class ShopHomeFailureConsumer(
    private val viewModel: ShopHomeViewModel
) : Consumer<Any>
{
  override fun accept(it: Any)
  {
    viewModel.eventLiveData.setValue(ShopHomeEvent.Error(((it as Throwable)).toUserFriendlyErrorMessage() ?: ""))
  }
}
