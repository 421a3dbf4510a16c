/*
 * Pairs each seller-details operation (load, refresh and update) with two states. The success
 * state carries nullable details, and the error state carries the handled request error.
 */
package app.shop.edit

import com.etsy.android.lib.models.apiv3.SellerDetails
import app.etsy.request.base.RequestBase

sealed class SellerDetailsState {
    class Loaded(val sellerDetails: SellerDetails?) : SellerDetailsState()
    class LoadError(val error: RequestBase) : SellerDetailsState()
    class Refreshed(val sellerDetails: SellerDetails?) : SellerDetailsState()
    class RefreshError(val error: RequestBase) : SellerDetailsState()
    class Updated(val sellerDetails: SellerDetails?) : SellerDetailsState()
    class UpdateError(val error: RequestBase) : SellerDetailsState()
}
