/*
 * Wraps one listing title String in a read-only property.
 */
package app.customorder.listing

class ListingTitle(val title: String)
