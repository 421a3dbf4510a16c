/*
 * A singleton object that holds no state and declares nothing.
 */
package app.customorder.listing

object ListingUnset
