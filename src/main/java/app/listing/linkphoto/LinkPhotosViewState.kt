package app.listing.linkphoto

/**
 *  @param items The current list of display items
 */
data class LinkPhotosViewState(val items: List<LinkPhotoState>)
