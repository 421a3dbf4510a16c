/*
 * Carries one description String in a read-only property.
 */
package app.customorder.listing

class ListingDescription(val description: String)
