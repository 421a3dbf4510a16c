package app.listing.gallery

import android.net.Uri
import app.ui.listeners.EventTracker
import com.etsy.android.lib.models.BaseModelImage
import com.etsy.android.uikit.view.DraggablePhotoView.DismissListener

/**
 * Holds the adapter and optional callbacks, plus page positions by key and saved playback
 * positions by video URI. isFirstPlay starts true.
 */
class ListingImagesHelper<T : BaseModelImage>(
    val adapter: ImagePagerAdapter<T>,
    val eventTracker: EventTracker?,
    val dismissListener: DismissListener?,
    val onVisibilityChanged: ((Boolean) -> Unit)?,
) {
    val positionsByKey = mutableMapOf<Any, Int>()
    val savedPositions = mutableMapOf<Uri, Long>()
    var isFirstPlay = true
}
