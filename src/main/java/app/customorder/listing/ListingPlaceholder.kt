/*
 * A stateless singleton object that declares no members at all.
 */
package app.customorder.listing

object ListingPlaceholder
