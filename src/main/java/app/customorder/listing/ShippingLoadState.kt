/*
 * Sealed shipping-load states; only ListingShipping and ShippingProfileLoad take arguments, and
 * the rest are singletons.
 */
package app.customorder.listing

sealed class ShippingLoadState {
    /**
     * The id arguments here have no val, so they are not kept as readable properties.
     */
    class ListingShipping(listingId: String) : ShippingLoadState()
    class ShippingProfileLoad(shippingProfileId: String) : ShippingLoadState()
    object UnselectedShipping : ShippingLoadState()
    object LoadingShipping : ShippingLoadState()
    object EmptyShipping : ShippingLoadState()
    object SavedShipping : ShippingLoadState()
    object ErrorShipping : ShippingLoadState()
    /** The listing names a shipping profile or template. */
    object SelectedShipping : ShippingLoadState()
}
