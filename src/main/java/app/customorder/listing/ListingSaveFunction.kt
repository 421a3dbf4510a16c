/*
 * Wraps each form in an Observable that runs ListingSaveCallable only when subscribed, with this
 * instance supplying the repository and the listing id.
 */
package app.customorder.listing

import com.etsy.android.lib.models.apiv3.editable.ShopListingForm
import io.reactivex.functions.Function

class ListingSaveFunction(val repository: ListingRepository,
                          val listingStore: ListingSpecs) : Function<ShopListingForm, Any> {

    override fun apply(form: ShopListingForm): Any {
        return io.reactivex.Observable.fromCallable(ListingSaveCallable(this, form))
    }
}
