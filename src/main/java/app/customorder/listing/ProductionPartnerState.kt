/*
 * Closed set of five stateless production-partner states; CustomOrderListingState starts at
 * PartnerUnknown.
 */
package app.customorder.listing

sealed class ProductionPartnerState {
    object PartnerPending : ProductionPartnerState()
    object PartnerNone : ProductionPartnerState()
    object PartnerUnknown : ProductionPartnerState()
    object PartnerLinked : ProductionPartnerState()
    object PartnerRemoved : ProductionPartnerState()
}
