/*
 * On any error, resets shopHomeLiveData to Idle and drops any loaded page without reporting the
 * cause.
 */
package app.shopedit.home2

import io.reactivex.functions.Consumer

class ShopHomeErrorConsumer(
  private val viewModel: ShopHomeViewModel
) : Consumer<Any>
{
  override fun accept(it: Any)
  {
    viewModel.shopHomeLiveData.value = ShopHomeState.Idle
  }
}
