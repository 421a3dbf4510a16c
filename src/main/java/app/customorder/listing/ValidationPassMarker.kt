/*
 * Marker object on which ListingValidationReducer resets listingState to IdleState.
 */
package app.customorder.listing

object ValidationPassMarker
