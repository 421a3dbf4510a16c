/*
 * Turns vertical drags on a photo or video view into drag-to-dismiss. On the first accepted drag,
 * a bitmap copy of the target is added to the decor view at the target's window position and the
 * target is hidden. A spring then moves the copy by each delta. On release, a long enough drag
 * reports dismissal; otherwise the copy animates back and resetRunnable restores the target.
 * DragState orders these steps.
 */
package com.etsy.android.uikit.view

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Point
import android.os.Looper
import android.util.AndroidRuntimeException
import android.view.MotionEvent
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView

import com.etsy.android.uikit.view.video.EtsyPlayerView

import kotlin.math.abs

import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation

import app.sync.locationInWindow
import com.github.chrisbanes.photoview.PhotoView

class DragEventHandler(
        val decorView: ViewGroup,
        val targetView: View,
        val listener: DraggablePhotoView.DismissListener?
) {

    /**
     * Half the decor height, read on first release; dismissal compares the total drag distance
     * against it.
     */
    private val dragDiffThreshold: Int by lazy { decorView.height / 2 }
    private val interpolator: AccelerateDecelerateInterpolator by lazy { AccelerateDecelerateInterpolator() }
    /**
     * Signed sum of dy, so dragging down then back up nets out.
     */
    private var totalDragDistance = 0F

    var draggedView: ImageView? = null
    private var springAnimation: SpringAnimation? = null

    private var currentY = 0f
    private var originPosition = Point()

    private var state : DragState = DragState.Idle

    /**
     * Returns true when the delta was used. In Moving, a horizontal delta over 10 px refuses it,
     * so dx = 12 returns false. The first accepted call builds the copy and switches to Dragging,
     * after which every delta is applied regardless of dx.
     */
    fun tryStartDrag(dx: Float, dy: Float): Boolean =
            when {
                state == DragState.Moving ->
                    if (abs(dx) > 10) false else {
                        if (draggedView == null) {
                            when (targetView) {
                                is PhotoView -> {
                                    draggedView = ImageView(targetView.context).apply {
                                        this.layoutParams = ViewGroup.LayoutParams(targetView.width, targetView.height)
                                        val bitmap = Bitmap.createBitmap(targetView.width, targetView.height, Bitmap.Config.ARGB_8888)
                                        targetView.draw(Canvas(bitmap))
                                        this.setImageBitmap(bitmap)
                                        originPosition = targetView.locationInWindow()
                                        this.x = originPosition.x.toFloat()
                                        this.y = originPosition.y.toFloat()
                                    }
                                }
                                is EtsyPlayerView -> {
                                    draggedView = ImageView(targetView.context).apply {
                                        this.layoutParams = ViewGroup.LayoutParams(targetView.width, targetView.height)
                                        targetView.player?.playWhenReady = false

                                        this.scaleType = ImageView.ScaleType.CENTER_INSIDE
                                        val textureView = targetView.videoSurfaceView as? TextureView
                                        // Only a TextureView surface hands back a frame; otherwise
                                        // the copy gets a null bitmap.
                                        this.setImageBitmap(textureView?.bitmap)
                                        originPosition = targetView.locationInWindow()
                                        this.x = originPosition.x.toFloat()
                                        this.y = originPosition.y.toFloat()
                                    }
                                }
                            }
                            draggedView?.let { decorView.addView(it) }
                            springAnimation = SpringAnimation(draggedView, DynamicAnimation.Y)
                            // INVISIBLE keeps the target's layout space, so nothing shifts
                            // underneath the copy.
                            targetView.visibility = View.INVISIBLE
                            state = DragState.Dragging
                        }
                        applyDrag(dy)
                        true
                    }
                state == DragState.Dragging -> {
                    applyDrag(dy)
                    true
                }
                else -> false
            }

    /**
     * Retargets the spring to the copy's current y plus the delta, so the copy trails the finger
     * smoothly.
     */
    private fun applyDrag(delta: Float) {
        draggedView?.let {
            totalDragDistance += delta
            currentY = it.y + delta
            // Animate the spring towards the new position, or queue it while the animation runs
            springAnimation?.animateToFinalPosition(currentY)
        }
    }

    /**
     * With several pointers, such as a pinch, events pass only once a drag is underway.
     */
    fun isDragAllowed(event: MotionEvent): Boolean = when {
        event.pointerCount > 1 -> state == DragState.Dragging
        else -> true
    }

    fun handleMotionEvent(event: MotionEvent) {
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                if (state is DragState.Idle) state = DragState.Moving
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (state is DragState.Dragging) {
                // Float division: with a 2000 px decor the threshold is 1000, so a 450 px drag
                // gives 0.45 and dismisses, while 300 px gives 0.3 and snaps back.
                val draggableValue = abs(totalDragDistance) / dragDiffThreshold
                when {
                    draggableValue > 0.4 -> listener?.onDismiss()
                    else -> draggedView?.let {
                        // Resetting blocks new drags during the return animation.
                        state = DragState.Resetting
                        it.animate()
                        .y(originPosition.y.toFloat())
                        .setInterpolator(interpolator)
                        .withEndAction(resetRunnable)
                        .start()
                    }
                }
            }
            else -> Unit
        }
    }

    /**
     * Undoes the drag start: it removes the copy, clears the total, resets zoom to 1 or resumes
     * video, shows the target and returns to Idle.
     */
    private val resetRunnable = Runnable {
        draggedView?.let {
            decorView.removeView(it)
        }
        draggedView = null
        totalDragDistance = 0f
        if (targetView is PhotoView) {
            targetView.setScale(1F, false)
        } else if (targetView is EtsyPlayerView) {
            targetView.player?.playWhenReady = true
        }
        targetView.visibility = View.VISIBLE
        state = DragState.Idle
    }

    sealed class DragState{
        object Idle: DragState()
        object Moving: DragState()
        object Dragging: DragState()
        object Resetting: DragState()
    }
}
