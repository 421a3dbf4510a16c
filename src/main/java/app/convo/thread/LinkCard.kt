/*
 * Holds a link preview's title, subtitle, image URL and target URL, plus an optional listing id,
 * and defines value equality for it by hand.
 */
package app.convo.thread

class LinkCard(
  var title: String = "",
  var subtitle: String = "",
  var imageUrl: String = "",
  var url: String = "",
  val listingId: String? = null
) {
  /**
   * Two cards are equal when all five fields match. The nullable listing id is compared with ==,
   * which handles null.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LinkCard) return false
    return title == other.title
        && subtitle == other.subtitle
        && imageUrl == other.imageUrl
        && url == other.url
        && listingId == other.listingId
  }
  /**
   * Combines the same five fields that equals uses, with multiplier 31 and 0 for a null listing
   * id, so equal cards get equal hashes.
   */
  override fun hashCode(): Int {
    var result = title.hashCode()
    result = 31 * result + subtitle.hashCode()
    result = 31 * result + imageUrl.hashCode()
    result = 31 * result + url.hashCode()
    result = 31 * result + (listingId?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "LinkCard(title=$title, subtitle=$subtitle, imageUrl=$imageUrl, url=$url, listingId=$listingId)"
  }
}
