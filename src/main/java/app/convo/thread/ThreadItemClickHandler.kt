package app.convo.thread

import android.view.View
import app.ui.click.SafeClickListener
import app.log.ActionHandler
import com.etsy.android.lib.models.ImageInfo

/**
 * Click listener that reports the clicked image position and the item's images to the image click listener
 */
class ThreadItemClickHandler(
    val position: Int,
    info: ImageInfo,
    actions: Array<ActionHandler>,
    val viewHolder: ConvoThreadViewHolder,
    val item: MessageListItem.OtherUserMessageListItem
) : SafeClickListener(*actions) {
  /**
   * Sends the position fixed at construction, not the current adapter position, together with all
   * of the item's images.
   */
  override fun onSafeClick(view: View) {
    viewHolder.imageClickListener.onImageClick(position, item.images)
  }
}
