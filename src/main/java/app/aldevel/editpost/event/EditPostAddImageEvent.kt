package app.aldevel.editpost.event

import app.aldevel.editpost.viewholder.AddImageItem

/**
 * A event to for adding a new image.
 *
 * @param addImageData the image placeholder to add.
 */
data class EditPostAddImageEvent(val addImageData: AddImageItem) : EditPostEvent()
