/*
 * Wraps one image id String in a read-only property.
 */
package app.customorder.listing

class ListingImageId(val imageId: String)
