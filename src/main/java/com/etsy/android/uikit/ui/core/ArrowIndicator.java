package com.etsy.android.uikit.ui.core;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.view.ViewCompat;

import shared.core.mobile.app.util.UiHelpers;
import app.resources.DimenRes;

/**
 * An arrow view that can be positioned aligned with another view, such as the
 * selected item of a RecyclerView.
 */
public class ArrowIndicator extends AppCompatImageView {

    public RecyclerView.OnItemTouchListener itemTouchListener;
    public RecyclerView.OnScrollListener scrollListener;
    /** Follows the selected row as the list attaches and detaches its children. */
    public RecyclerView.OnChildAttachStateChangeListener attachListener;
    /**
     * Stays NO_POSITION until setSelectedPosition is first called. While it does, there is no old
     * view to snap to.
     */
    public int selectedPosition = RecyclerView.NO_POSITION;
    public RecyclerView recyclerView;
    public int arrowHeight;
    public ViewPropertyAnimator translationAnimator;
    public View targetView;

    public ArrowIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        Resources resources = getResources();
        // Subtracted from the target's vertical centre in computeTopOffset.
        arrowHeight = resources.getDimensionPixelSize(DimenRes.tpane_arrow_height);
    }

    /**
     * Snaps immediately to align with the view.
     * Does nothing if the view has not been laid out yet.
     * see {@link #pointTo }
     */
    public void snapTo(@Nullable View view) {
        if (view == null || !ViewCompat.isLaidOut(view)) {
            return;
        }
        int top = computeTopOffset(view);
        setTranslationY(top);
        setVisibility(VISIBLE);
    }

    /**
     * Points at a view. This method may be called before the view has
     * been laid out if it is a new view.
     *
     * @param view view to point at
     */
    public void pointTo(final View view) {
        if (view == null) {
            return;
        }
        // A view that is not ready is not measured now. It is retried on the next global layout
        // instead.
        if (ViewCompat.isLaidOut(view) && !view.isDirty()) {
            targetView = view;
            int top = computeTopOffset(view);
            // A hidden arrow jumps to the target and fades in over 200 ms, rather than sliding in
            // from an old position.
            if (getVisibility() == GONE) {
                setTranslationY(top);
                // Fade in at the target position
                animate().cancel();
                setAlpha(0f);
                animate()
                        .setDuration(200)
                        .alpha(1)
                        .setListener(null)
                        .start();
                setVisibility(VISIBLE);
            } else {
                // Kept so onDetachedFromWindow can cancel a slide that is still running.
                translationAnimator = animate().translationY(top)
                        .setDuration(200);
                translationAnimator.start();
                setVisibility(VISIBLE);
            }
        } else {
            // Only the latest target counts. Listeners from earlier calls see a different
            // targetView and do nothing.
            targetView = view;
            final ViewTreeObserver observer =
                    view.getViewTreeObserver();
            ViewTreeObserver.OnGlobalLayoutListener listener =
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // Removed on its first callback, so each deferral retries once. The
                            // retry may defer again if the view is still not ready.
                            UiHelpers.removeLayoutListener(view.getViewTreeObserver(), this);
                            if (targetView == view) {
                                pointTo(view);
                            }
                        }
                    };
            if (observer != null) {
                observer.addOnGlobalLayoutListener(listener);
            }
        }
    }

    /**
     * Returns the arrow's top relative to this view's parent. child must sit under that parent,
     * because the getTop values of the ancestors in between are summed. Example: parent top 100,
     * child top 40, child height 60, arrowHeight 12 gives 100 + 40 + 30 - 12 = 158.
     */
    public final int computeTopOffset(View child) {
        int top = 0;
        View parent = (View) child.getParent();
        while (parent != null && parent != getParent()) {
            top += parent.getTop();
            parent = (View) parent.getParent();
        }
        top += child.getTop();
        top += (child.getHeight() / 2);
        top -= arrowHeight;
        return top;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Makes any pending layout listener skip its pointTo.
        targetView = null;
        if (translationAnimator != null) {
            translationAnimator.cancel();
            translationAnimator = null;
        }
        if (recyclerView != null) {
            recyclerView.removeOnScrollListener(scrollListener);
            recyclerView.removeOnItemTouchListener(itemTouchListener);
            recyclerView = null;
        }
    }

    /**
     * Throws when no RecyclerView is followed. Setting the current position again does nothing.
     */
    public void setSelectedPosition(final int selectedPosition) {
        if (recyclerView == null) {
            // Without a RecyclerView there is no state to select from.
            throw new RuntimeException("ArrowIndicator must be following a RecyclerView to set " +
                    "the selected position");
        }
        if (selectedPosition != this.selectedPosition) {
            // 1. if there was a previously selected view, snap to it.
            RecyclerView.ViewHolder oldSelectedViewHolder =
                    recyclerView.findViewHolderForAdapterPosition(this.selectedPosition);
            RecyclerView.ViewHolder newSelectedViewHolder =
                    recyclerView.findViewHolderForAdapterPosition(selectedPosition);

            if (this.selectedPosition != RecyclerView.NO_POSITION
                    && oldSelectedViewHolder != null) {
                // The old view is still available, so snap to it so that we start aligned.
                snapTo(oldSelectedViewHolder.itemView);
            }

            // Stored even when the new holder is null. In that case the arrow stays where it was.
            this.selectedPosition = selectedPosition;

            // 2. If the new view is available, point at it.
            if (newSelectedViewHolder != null) {
                pointTo(newSelectedViewHolder.itemView);
            }
        }
    }
}
