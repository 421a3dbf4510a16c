/*
 * A singleton object with no properties or functions of its own.
 */
package app.customorder.listing

object ListingNone
