/*
 * Holds the views and layout state of the shop advisor section and plays its entrance animation.
 * The section view holder fills recycler, layoutHelper and position in bind. The adapter reads
 * position, advisor, listener and view. The animator clears recycler and layoutHelper when a
 * section removal animation ends, and animateIn does nothing while recycler is null.
 */
package app.dashboard.shopadvisor;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import com.etsy.etsyapi.models.resource.shop.MissionControlDashboardShopAdvisor;

import androidx.recyclerview.widget.OrientationHelper;

import app.card.AdapterCallbacks;
import app.card.view.HorizontalSectionViewHolder;
import app.sync.SoeHelpers;

/**
 * Plays the animations of the shop advisor section.
 */
public class ShopAdvisorAnimationHelper {

    public View view;

    // We also need to know which object to call when the item is removed
    public AdapterCallbacks listener;

    public HorizontalSectionViewHolder recycler;
    public OrientationHelper layoutHelper;
    public MissionControlDashboardShopAdvisor advisor;
    public int position;

    /**
     * Each set built here runs its animators in parallel for 500 ms with deceleration. Callers
     * must call start on the returned set.
     */
    public static AnimatorSet playAnimators(
            AnimatorListenerAdapter listener,
            Animator... animators) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.setDuration(500L);
        if (listener != null) {
            animatorSet.addListener(listener);
        }
        animatorSet.playTogether(animators);
        return animatorSet;
    }

    public final ViewGroup getParentView() {
        // The parent is the suggestions container that the section view holder added the list to.
        return getRecyclerView() != null ? (ViewGroup) getRecyclerView().getParent() : null;
    }

    public RecyclerView getRecyclerView() {
        return recycler == null ? null : (RecyclerView) recycler.itemView;
    }

    public boolean isLaidOut() {
        return getParentView() != null && getParentView().getHeight() > 0;
    }

    public void animateIn(AnimatorListenerAdapter endListener) {
        // A parent with a positive height counts as laid out. Before layout, the height is
        // computed from the first child instead, and with no children nothing animates.
        if (isLaidOut()) {
            // Layout is finalized so set the end height and translation.
            final int translationY = Math.round(layoutHelper.getTotalSpace() * 0.33333334F);
            playAnimators(
                endListener,
                SoeHelpers.createHeightAnimator(getParentView(), 0),
                SoeHelpers.createYAlphaAnimator(getRecyclerView(), translationY, 0)).start();
        } else if (getRecyclerView() != null && getRecyclerView().getChildCount() != 0) {
            // Otherwise, measure the first child to compute the height.
            int dismissalHeight = layoutHelper.getDecoratedMeasurement(getRecyclerView().getChildAt(0))
                    + layoutHelper.getStartAfterPadding()
                    + layoutHelper.getEndPadding();
            int translationY = Math.round(dismissalHeight * 0.33333334F);
            playAnimators(
                endListener,
                SoeHelpers.createHeightAnimator(getParentView(), dismissalHeight),
                ObjectAnimator.ofPropertyValuesHolder(
                    getRecyclerView(),
                    PropertyValuesHolder.ofFloat("y", translationY, 0),
                    PropertyValuesHolder.ofFloat("alpha", 0, 1))).start();
        }
    }
}
