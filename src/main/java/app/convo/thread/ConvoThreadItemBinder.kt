/*
 * Click listener for one current-user message row. The action handlers go to SafeClickListener,
 * and only clicks it lets through reach onSafeClick. onSafeClick hands this row's position and the
 * model's images to the holder's image click listener.
 */
package app.convo.thread

import android.view.View
import app.log.ActionHandler
import app.ui.click.SafeClickListener
import com.etsy.android.lib.models.ImageInfo

class ConvoThreadItemBinder(
        val position: Int,
        imageInfo: ImageInfo,
        actionHandlers: Array<ActionHandler>,
        val holder: CurrentUserMessageViewHolder,
        val model: MessageListItem.CurrentUserMessageListItem) : SafeClickListener(*actionHandlers) {
    override fun onSafeClick(view: View) {
        holder.imageClickListener.onImageClick(position, model.images)
    }
}
