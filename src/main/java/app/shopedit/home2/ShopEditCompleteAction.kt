/*
 * When the stream completes, sends the Dismiss event to the shop home view model.
 */
package app.shopedit.home2

import io.reactivex.functions.Action

class ShopEditCompleteAction(
  private val viewModel: ShopHomeViewModel
) : Action
{
  override fun run()
  {
    viewModel.eventLiveData.setValue(ShopHomeEvent.Dismiss)
  }
}
