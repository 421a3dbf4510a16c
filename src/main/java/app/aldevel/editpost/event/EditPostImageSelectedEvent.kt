package app.aldevel.editpost.event

import app.aldevel.editpost.viewholder.ImageItem

/**
 * A event to for changing which image is selected.
 *
 * @param imageData the item to change the state about.
 */
data class EditPostImageSelectedEvent(val imageData: ImageItem) : EditPostEvent()
