package app.convo.thread

import android.view.View
import app.log.ActionHandler
import app.builder.view.SafeClickListener
import com.etsy.android.lib.models.ImageInfo

/**
 * Opens the image viewer when a thread image is tapped.
 */
class ConvoThreadItemBinder(
        val position: Int,
        imageInfo: ImageInfo,
        actionHandlers: Array<ActionHandler>,
        val holder: ConvoThreadViewHolder2,
        val model: ConvoThreadImage) : SafeClickListener(*actionHandlers) {
    override fun onViewClicked(view: View) {
        // Passes every image of the row, so the viewer can page from the tapped one.
        holder.imageClickListener.onImageClicked(position, model.images)
    }
}
