package app.aldevel.editpost.viewholder

import java.io.File

/**
 * An image to display in the grid.
 *
 * @param file the file object to decode and show.
 */
data class SimpleImageFile(val file: File) : ImageItem()
