/*
 * Describes where a tapped link points. A listing target also carries the listing id.
 */
package app.convo.thread

sealed class LinkTarget(val url: String) {
  class ListingLinkTarget(url: String, val listingId: String) : LinkTarget(url)
}
