package app.listing.gallery

import android.view.View
import app.ui.clicks.SafeClickListener
import com.etsy.android.lib.logger.AnalyticsLogAttribute
import com.etsy.android.uikit.adapter.FullImagesPagerAdapter

/**
 * A click reports imageId to the adapter's callback. logAttribute and tag are passed to
 * SafeClickListener.
 */
class FullImageItemAction(
    val adapter: FullImagesPagerAdapter,
    val imageId: String,
    attribute: AnalyticsLogAttribute,
    logAttribute: AnalyticsLogAttribute,
    tag: Any?
) : SafeClickListener(logAttribute, tag) {

    override fun onViewClick(view: View) {
        adapter.callback.onImageClick(imageId)
    }
}
