package com.etsy.android.uikit.ui.core

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.etsy.android.uikit.view.video.EtsyPlayerView

/**
 * Plays the video at the "video_url" argument full size, starting as soon as it is ready. With no
 * URL the screen stays empty.
 */
class VideoFragment : Fragment() {

    private var playerView: EtsyPlayerView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = EtsyPlayerView(inflater.context, null)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        arguments?.getString("video_url")?.let { url ->
            view.videoURI = Uri.parse(url)
            view.player?.playWhenReady = true
        }
        playerView = view
        return view
    }

    override fun onPause() {
        super.onPause()
        playerView?.player?.playWhenReady = false
    }

    override fun onDestroyView() {
        // The player holds decoders and network buffers, so it goes with the view.
        playerView?.player?.release()
        playerView?.player = null
        playerView = null
        super.onDestroyView()
    }
}
