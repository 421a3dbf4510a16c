package app.aldevel.editpost.viewholder

/**
 * A marker for an image item to display in the image grid.
 */
sealed class ImageItem
