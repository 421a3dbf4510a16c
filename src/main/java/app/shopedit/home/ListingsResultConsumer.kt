/*
 * Rx consumer that unwraps an ApiResult and publishes its results list as a Success state on the
 * view model.
 */
package app.shopedit.home

import com.etsy.android.lib.core.ApiResult
import com.etsy.android.lib.models.apiv3.ShopListingsSearchResult
import io.reactivex.functions.Consumer

class ListingsResultConsumer<T>(private val viewModel: ShopListingsViewModel) : Consumer<T> {
    override fun accept(t: T) {
        // Any value that is not an ApiResult makes this cast throw.
        val result = t as ApiResult<*>
        viewModel.state.value = ShopListingsState.Success(
            result.results as MutableList<ShopListingsSearchResult>
        )
    }
}
