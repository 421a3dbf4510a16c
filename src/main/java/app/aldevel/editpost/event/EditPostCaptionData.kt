package app.aldevel.editpost.event

import app.aldevel.editpost.adapter.ListViewTypeProvider

/**
 * This class holds the caption broken up into its parts.
 *
 * @param message the text of the message without any url or hash tags.
 * @param url the extracted url, if it exists.
 * @param hastTags a list of hash tags in the caption
 */

data class EditPostCaptionData(val message: String,
                               val url: String,
                               val hastTags: List<String>,
                               val errorText: String = "") :
        ListViewTypeProvider {
    /**
     * The value 2 must stay distinct from ImageListItem's 1. errorText defaults to empty when not
     * given.
     */
    override val listViewType: Int
        get() = 2
}
