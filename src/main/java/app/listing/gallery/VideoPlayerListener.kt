/*
 * Switches a placeholder and a video view from ExoPlayer callbacks. An error shows only the
 * placeholder, buffering shows both, ready shows only the video, and idle, ended or any other
 * state hides both. The helper, image and index arguments are accepted but not stored.
 */
package app.listing.gallery

import android.view.View
import app.util.hideView
import app.util.showView
import com.etsy.android.lib.models.BaseModelImage
import com.etsy.android.uikit.view.video.EtsyPlayerView
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player

class VideoPlayerListener(
    helper: ListingImagesHelper<*>,
    image: BaseModelImage,
    val placeholderView: View,
    val videoView: EtsyPlayerView,
    i: Int
) : Player.EventListener {

    override fun onPlayerError(error: ExoPlaybackException) {
        showView(placeholderView)
        hideView(videoView)
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        // 2: buffering, 3: ready
        when (playbackState) {
            2 -> {
                showView(placeholderView)
                showView(videoView)
            }

            3 -> {
                hideView(placeholderView)
                showView(videoView)
            }

            else -> {
                hideView(placeholderView)
                hideView(videoView)
            }
        }
    }
}
