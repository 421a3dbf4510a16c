package app.aldevel.editpost.viewholder

/**
 * A click target for adding an image.
 */
class AddImageItem : ImageItem()
