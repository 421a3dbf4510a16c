package app.listing.gallery

import android.net.Uri
import app.ui.listeners.DismissListener
import app.ui.listeners.EventTracker
import com.etsy.android.lib.models.BaseModelImage

/**
 * Holds the adapter and optional callbacks, plus positions by key and timestamps by URI.
 * initialLoad starts true.
 */
class ListingImagesHelper<T : BaseModelImage>(
    val adapter: ImagePagerAdapter<T>,
    val imageRequester: EventTracker?,
    val imageSizer: DismissListener?,
    val onVisibilityChanged: ((Boolean) -> Unit)?,
) {
    val positionsByKey = mutableMapOf<Any, Int>()
    val timestampsByUri = mutableMapOf<Uri, Long>()
    var initialLoad = true
}
