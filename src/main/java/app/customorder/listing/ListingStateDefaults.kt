/*
 * Declares a singleton object with no defaults, members or state.
 */
package app.customorder.listing

object ListingStateDefaults {
}
