/*
 * Shows a looping video with no playback controls. Each assignment of videoURI replaces the
 * current player with a newly built and prepared one for that URI. The view listens to its own
 * player, logs errors, and passes errors and state changes on to the optional listener.
 */
package com.etsy.android.uikit.view.video

import android.content.Context
import android.net.Uri
import android.util.AttributeSet

import app.log.Logger
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util

class EtsyPlayerView(
    context: Context,
    attrs: AttributeSet?
) : PlayerView(context, attrs, 0), Player.EventListener {
    var videoURI: Uri? = null
        set(videoURI) {
            // The old player is stopped and released before a new one takes its place, so each
            // assignment leaves just one player attached to the view.
            player?.stop()
            player?.release()
            field = videoURI

            val videoPlayer = SimpleExoPlayer.Builder(context).build()
            videoPlayer.repeatMode = Player.REPEAT_MODE_ONE
            useController = false
            // Keeps the last shown frame on screen while players are swapped, rather than clearing
            // the view.
            setKeepContentOnPlayerReset(true)

            val userAgent = Util.getUserAgent(context, context.applicationInfo.name)
            val dataSourceFactory = DefaultDataSourceFactory(context, userAgent)

            val videoSource = ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(videoURI!!)
            videoPlayer.prepare(videoSource)
            videoPlayer.addListener(this)
            player = videoPlayer
        }
    var listener: Player.EventListener? = null

    override fun onPlayerError(error: ExoPlaybackException) {
        Logger.DEFAULT.error(error)
        listener?.onPlayerError(error)
    }

    /**
     * When no listener is set, the expression falls back to Unit, so the body still matches the
     * Unit return type.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) =
        listener?.onPlayerStateChanged(playWhenReady, playbackState) ?: Unit
}
