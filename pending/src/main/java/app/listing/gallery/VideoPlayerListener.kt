package app.listing.gallery

import android.view.View
import app.util.AppHelpers
import com.etsy.android.lib.models.BaseModelImage
import com.etsy.android.uikit.view.video.EtsyPlayerView
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player

/**
 * Toggles the placeholder and the video as playback changes. helper, image and i are not kept.
 */
class VideoPlayerListener(
    helper: ListingImagesHelper<*>,
    image: BaseModelImage,
    val placeholderView: View,
    val videoView: EtsyPlayerView,
    i: Int
) : Player.EventListener {

    /**
     * After a playback error, the placeholder shows again and the video hides.
     */
    override fun onPlayerError(error: ExoPlaybackException) {
        AppHelpers.showView(placeholderView)
        AppHelpers.hideView(videoView)
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        // 2: buffering, 3: ready
        when (playbackState) {
            // While buffering, the placeholder and the video are both visible.
            2 -> {
                AppHelpers.showView(placeholderView)
                AppHelpers.showView(videoView)
            }

            3 -> {
                AppHelpers.hideView(placeholderView)
                AppHelpers.showView(videoView)
            }

            else -> {
                // Every other state hides both views.
                AppHelpers.hideView(placeholderView)
                AppHelpers.hideView(videoView)
            }
        }
    }
}
