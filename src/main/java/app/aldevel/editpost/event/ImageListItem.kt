package app.aldevel.editpost.event

import app.aldevel.editpost.adapter.ListViewTypeProvider
import com.etsy.android.lib.models.apiv3.socialcontentcreator.SocialContentCreatorEditPostImage

/**
 * A list item holding a set of images.
 *
 * @param data a list of the images to display
 */
class ImageListItem(val data: List<SocialContentCreatorEditPostImage>)
: ListViewTypeProvider {
    /**
     * Must stay distinct from EditPostCaptionData's value of 2.
     */
    override val listViewType: Int
        get() = 1
}
