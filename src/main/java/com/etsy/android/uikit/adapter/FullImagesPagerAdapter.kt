/*
 * Pages full-screen listing media, showing each item either as a video player or as a zoomable
 * image. instantiateItem builds a page and records view-to-position in the shared
 * ListingImagesHelper, which also holds saved playback positions and the first-play flag.
 * destroyItem undoes that record and releases the page's player. findImageView tracks zoomable
 * image views by position so that resetZoom can reach them. setImages clears both maps before it
 * loads a new list. A swipe-down on an image or a video logs an event and calls the dismiss
 * listener.
 */
package com.etsy.android.uikit.adapter

import android.app.Activity
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.etsy.android.lib.logger.AnalyticsLogAttribute
import com.etsy.android.lib.models.BaseModelImage
import com.etsy.android.lib.models.ISupportsListingVideo
import com.etsy.android.uikit.view.DraggablePhotoView
import com.etsy.android.uikit.view.DraggableViewDelegate
import com.etsy.android.uikit.view.TouchImageView
import com.etsy.android.uikit.view.video.EtsyPlayerView
import com.etsy.android.soe.R
import app.log.AnalyticsTracker
import p.h.a.d.j1.imageurl.ImageUrlChecker
import app.listing.gallery.FullImageItemAction
import app.listing.gallery.ImageClickListener
import app.listing.gallery.ImagePagerAdapter
import app.listing.gallery.ListingImagesHelper
import app.listing.gallery.VideoPlayerListener
import com.etsy.android.uikit.view.DraggablePhotoView.DismissListener
import app.ui.listeners.EventTracker
import app.core.android.ui.view.SwipeDismissListener
import app.util.hideView
import app.util.showView

class FullImagesPagerAdapter(
    activity: Activity,
    imageEventListener: ImagePagerAdapter.listener,
    fileSupport: ImageUrlChecker,
    private val tracker: AnalyticsTracker,
    dismissListenerArg: DismissListener?,
    callbackArg: UrlCallback?
) : ImagePagerAdapter<BaseModelImage>(activity, fileSupport) {

    private val viewResource: Int by lazy { R.layout.imageview_loading_photoview }
    private val eventTracker: EventTracker by lazy { EventTracker(tracker) }
    /**
     * Page position to zoomable image view: filled in findImageView, pruned in destroyItem,
     * emptied by setImages and read by resetZoom.
     */
    private val imageViews = mutableMapOf<Int, ImageView>()

    private val dismissListener: DismissListener? = dismissListenerArg

    val callback: UrlCallback? = callbackArg

    /**
     * Shared video state for all pages (view-to-position map, saved playback positions, first-play
     * flag); its visibility callback forwards to the event listener's onPlaybackChanged.
     */
    private val supportVideoViewDelegate: ListingImagesHelper<BaseModelImage> = ListingImagesHelper(
        adapter = this,
        eventTracker = eventTracker,
        dismissListener = dismissListener,
        onVisibilityChanged = { imageEventListener.onPlaybackChanged(it) }
    )

    init {
        this.listener = imageEventListener
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        val objView = view as View
        container.removeView(objView)

        // Only non-negative positions are removed from the image map.
        if (position >= 0) {
            imageViews.remove(position)
        }

        // Stops playback and releases the page's player before the page is dropped; the view's
        // listener and player references are cleared so neither outlives the page.
        objView.findViewById<EtsyPlayerView>(R.id.video).apply {
            listener = null
            player?.playWhenReady = false
            player?.stop()
            player?.removeListener(this)
            player?.release()
            player = null
        }
        // ViewPager passes back the same object instantiateItem returned, so this removes the
        // entry keyed there.
        supportVideoViewDelegate.positionsByKey.remove(view)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val image = images[position]
        // Only items that support listing video and are flagged as video get the player layout;
        // all others use the standard image page.
        val viewObj = if (image is ISupportsListingVideo && image.isVideo) {
            val layout = inflateLoadingView(
                LayoutInflater.from(container.context),
                container
            )
            layout.setOnClickListener(ImageClickListener(supportVideoViewDelegate.adapter, position))
            supportVideoViewDelegate.adapter.setupGestures(layout, position)

            val playerView = layout.findViewById<EtsyPlayerView>(R.id.video)
            val imageView = layout.findViewById<ImageView>(R.id.image)
            val progressBar = layout.findViewById<View>(R.id.activity_indicator)
            hideView(imageView)
            showView(playerView)
            playerView.videoURI = Uri.parse(image.videoUrl)
            playerView.listener = (VideoPlayerListener(supportVideoViewDelegate, image, progressBar, playerView, position))
            // Only the page at the current offset starts playing when it is built; neighbouring
            // pages that ViewPager preloads stay paused.
            if (position == supportVideoViewDelegate.adapter.pageOffset) {
                // Resume from a playback position saved for this video, if any
                val videoURI = playerView.videoURI
                // The saved position is removed as it is read, so it applies once; for example, a
                // saved 5000 seeks to 5000, and a missing entry gives 0 and no seek.
                val savedPosition = videoURI?.let { supportVideoViewDelegate.savedPositions.remove(it) } ?: 0L
                if (savedPosition > 0L) {
                    playerView.player?.seekTo(savedPosition)
                }
                playerView.player?.playWhenReady = true
                // Reports isFirstPlay and then clears it, so only the first video started this way
                // is reported as a first play.
                supportVideoViewDelegate.onVisibilityChanged?.invoke(supportVideoViewDelegate.isFirstPlay)
                supportVideoViewDelegate.isFirstPlay = false
            }

            // Swipe-dismiss is wired onto the player view itself, with SupportVideoDismissAction
            // run when the drag completes a dismiss.
            val draggableDelegate = DraggableViewDelegate(playerView)
            val dismissAction = SupportVideoDismissAction(draggableDelegate, supportVideoViewDelegate)
            val touchListener = SwipeDismissListener(dismissAction)
            draggableDelegate.listener = touchListener
            container.addView(layout)

            layout
        } else {
            // Image pages hide the video view so that only the image shows.
            createItemView(container, position).apply {
                hideView((this as View).findViewById<View>(R.id.video))
            }
        }
        // Both branches register their page, so positionsByKey covers images as well as videos.
        supportVideoViewDelegate.positionsByKey[viewObj] = position
        return viewObj
    }

    override fun findImageView(view: View, position: Int): ImageView {
        val imageView = view.findViewById(R.id.image) as ImageView
        // Positions are zero-based, so page 0 of 5 images is described with 1 and 5.
        imageView.contentDescription = imageView.resources
            .getString(R.string.listing_image_desc, position + 1, images.size)
        // Only TouchImageView and DraggablePhotoView are tracked for resetZoom; other ImageViews
        // are returned without being tracked.
        if (imageView is TouchImageView) {
            imageViews[position] = imageView
        } else if (imageView is DraggablePhotoView) {
            imageViews[position] = imageView
            imageView.attacher.eventTracker = eventTracker
            imageView.setImageDoubleTapListener {
                eventTracker.tracker.logEvent("listing_gallery_double_tap_to_zoom", null)
            }
            imageView.setImageSwipeDownListener {
                eventTracker.tracker.logEvent("listing_gallery_swipe_to_dismiss", null)
                dismissListener?.onDismiss()
                // Called after onDismiss so that the dismiss listener runs before the swipe
                // animation is finished.
                imageView.finishSwipeDismiss()
            }
        }

        return imageView
    }

    override fun inflateLoadingView(inflater: LayoutInflater, container: ViewGroup): View {
        return inflater.inflate(viewResource, container, false)
    }

    override fun setImages(images: List<BaseModelImage>) {
        // Old positions no longer match the new list, so both maps are cleared before the swap;
        // notifyDataSetChanged then makes the pager rebuild its pages.
        imageViews.clear()
        supportVideoViewDelegate.positionsByKey.clear()

        this.images.clear()
        this.images.addAll(images)

        notifyDataSetChanged()
    }

    /**
     * Shown when an image URL cannot be displayed: the spinner is hidden and the unsupported panel
     * appears.
     */
    override fun hideIndicator(view: View, loadingView: View, url: String) {
        loadingView.visibility = View.GONE
        val viewBtn = view.findViewById<View>(R.id.unsupported_view)
        viewBtn.visibility = View.VISIBLE

        val viewAction = view.findViewById<View>(R.id.view_btn)
        // The view button works only when a UrlCallback exists; otherwise it is hidden.
        if (callback != null) {
            viewAction.setOnClickListener(FullImageItemAction(this, url, AnalyticsLogAttribute.URL,
                AnalyticsLogAttribute.URL, url))
        } else {
            viewAction.visibility = View.GONE
        }
    }

    /**
     * Every item gets the placeholder colour 0 (transparent).
     */
    override fun getPlaceholderColor(item: BaseModelImage): Int {
        return 0
    }

    /**
     * Negative positions and untracked pages are ignored; a tracked view is set back to zoom 1.0
     * or has its own zoom reset.
     */
    fun resetZoom(position: Int) {
        if (position < 0) {
            return
        }
        if (imageViews.containsKey(position)) {
            imageViews[position].apply {
                when (this) {
                    is DraggablePhotoView -> zoomController.setZoom(1.0f, true)
                    is TouchImageView -> resetZoom()
                }
            }
        }
    }

    interface UrlCallback {
        fun onUrlSelected(url: String)
    }
}
