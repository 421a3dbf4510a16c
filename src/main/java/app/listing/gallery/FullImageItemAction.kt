package app.listing.gallery

import android.view.View
import app.ui.listeners.SafeClickListener
import com.etsy.android.lib.logger.AnalyticsLogAttribute
import com.etsy.android.uikit.adapter.FullImagesPagerAdapter

/**
 * A click reports imageId to the adapter's callback, if it has one. SafeClickListener takes no
 * logAttribute or tag, so they are not kept.
 */
class FullImageItemAction(
    val adapter: FullImagesPagerAdapter,
    val imageId: String,
    attribute: AnalyticsLogAttribute,
    logAttribute: AnalyticsLogAttribute,
    tag: Any?
) : SafeClickListener() {

    override fun onViewClick(view: View) {
        adapter.callback?.onUrlSelected(imageId)
    }
}
