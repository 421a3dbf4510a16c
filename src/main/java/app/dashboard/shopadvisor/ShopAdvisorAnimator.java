package app.dashboard.shopadvisor;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.fragment.app.FragmentActivity;

import app.card.AdapterCallbacks;
import app.card.ElementBinder;
import app.dashboard.overview.DashboardSection;
import app.log.AnalyticsTracker;

/**
 * Animates suggestions when they are interacted with.
 */
public class ShopAdvisorAnimator extends ElementBinder {

    // Removes items from the adapter
    public AdapterCallbacks listener;
    public ShopAdvisorAnimationHelper helper;

    public ShopAdvisorAnimator(
            FragmentActivity activity,
            AnalyticsTracker analyticsTracker,
            AdapterCallbacks adapterCallbacks,
            ShopAdvisorAnimationHelper helper) {

        super(activity, analyticsTracker);

        this.listener = adapterCallbacks;
        this.helper = helper;
    }

    /**
     * Replays the entry animation on bind. With no end listener, the helper's references stay set
     * afterwards.
     */
    @Override
    public void bind(Object o) {
        DashboardSection _section = (DashboardSection) o;

        helper.animateIn(null);
    }

    /**
     * Initiate the removal of a suggestion from the list
     */
    public void removeItem(int position) {
        // Tell the adapter that the item is being removed,
        // but otherwise don't do anything special.
        listener.removeItemAt(position);
        // The recycler and layout helper are cleared only when the animation ends. After that,
        // animateIn does nothing until a section bind sets them again.
        helper.animateIn(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // When the animation ends, clear the references.
                helper.recycler = null;
                helper.layoutHelper = null;
            }
        });
    }
}
