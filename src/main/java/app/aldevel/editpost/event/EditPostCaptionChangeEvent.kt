package app.aldevel.editpost.event

/**
 * An event to be fired when the caption text changes.
 *
 * @param text the caption message text as an entire string.
 * @param data the caption text separated out into message, url, and hash tags, if possible
 */
data class EditPostCaptionChangeEvent(val text: String,
                                      val data: EditPostCaptionData) : EditPostEvent()
