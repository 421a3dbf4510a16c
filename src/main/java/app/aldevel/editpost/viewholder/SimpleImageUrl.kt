package app.aldevel.editpost.viewholder

/**
 * An image to display in the grid.
 *
 * @param full the link to the full image URL
 * @param thumb the link to the thumbnail image URL
 */
data class SimpleImageUrl(val full: String?,
                          val thumb: String?) : ImageItem()
