/*
 * Sets the video view model's state to ShopAboutVideoStateDone when run on completion.
 */
package app.shop.about

import io.reactivex.functions.Action

class ShopAboutRefreshAction(private val viewModel: ShopAboutVideoViewModel) : Action {
    override fun run() {
        viewModel.state.value = ShopAboutVideoStateDone
    }
}
