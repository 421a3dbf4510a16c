/*
 * Wraps one list of ListingImageItem values as one immutable value.
 */
package app.customorder.listing

class ImageListHolder(val items: List<ListingImageItem>)
