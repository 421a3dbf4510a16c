/*
 * Hosts a ShopFeedFragment master list in a child container and shows item details either in a
 * pane beside it, when the inflated BaseSplitView has split enabled, or by starting
 * FeedItemDetailsActivity. The selected index and argument bundle are stored on the
 * SplitPaneController that the shared SplitPaneManager keeps for this fragment. After recreation,
 * onActivityCreated reads them back and replays showDetails. The flags detailsPaneAdded and
 * detailsActivityShown travel through the saved-state bundle and decide whether old details state
 * is cleared first. Back presses go first to the master and details fragments that implement
 * ListContract.
 */
package com.etsy.android.soe.ui.nav.split;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.etsy.android.lib.convos.BaseSplitView;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.SOEFragment;
import com.etsy.android.soe.ui.dashboard.feed.FeedItemDetailsActivity;
import com.etsy.android.soe.ui.dashboard.feed.ShopFeedFragment;
import com.etsy.android.uikit.nav.FragmentNavigator;

import app.builder.ListContract;
import app.log.Logger;
import app.split.pane.controller.SplitPaneController;
import app.split.pane.controller.SplitPaneManager;
import app.ui.nav.AppNavigator;
import app.ui.nav.Navigator;

/**
 * Generic fragment wrapper around split view code.
 * {@link SplitPaneDetailsActivity}
 */
@Deprecated
public abstract class SplitPaneFrameFragment extends SOEFragment {

    /**
     * Stays null until onActivityCreated finds it in the inflated layout; until then
     * isSplitAvailable returns false.
     */
    public BaseSplitView splitView;

    // Set this to the fragment created for the master view at creation time.
    public Fragment masterFragment;
    // Set this to allow a details screen to be navigated to later. Can be null for initial state.
    public Fragment detailsFragment;
    /**
     * Becomes true after the first in-frame details call, so only that first call passes true as
     * the last argument to showDetailsInFrame.
     */
    public boolean detailsPaneAdded;
    /**
     * Records whether the last non-split showDetails call started the details activity; it is
     * saved and restored with detailsPaneAdded.
     */
    public boolean detailsActivityShown;
    // The index of the selected details item. -1 if none selected.
    public int selectedPosition = -1;
    public Bundle selectedArgs;

    @Override
    public boolean handleBackPressed() {
        // Both children are asked, even when the master already handled the press, so each gets a
        // chance to act.
        boolean handledByMaster = false;
        if (masterFragment != null && masterFragment instanceof ListContract) {
            handledByMaster = ((ListContract) masterFragment).handleBackPressed();
        }

        boolean handledByDetails = false;
        if (detailsFragment != null && detailsFragment instanceof ListContract) {
            handledByDetails = ((ListContract) detailsFragment).handleBackPressed();
        }

        // When neither child consumes the press, the controller state is cleared and the default
        // handling runs. The method then returns false whatever the default returned.
        if (!handledByMaster && !handledByDetails) {
            SplitPaneManager splitPaneManager = SplitPaneManager.getInstance();
            splitPaneManager.clearState(splitPaneManager.getFrameController(this));
            super.handleBackPressed();
            return false;
        }

        return true;
    }

    public boolean isSplitAvailable() {
        return splitView != null && splitView.splitEnabled;
    }

    /**
     * Shows the provided details screen of the split view.
     * If the split view isn't available, start the details activity instead.
     * @param arguments A {@link Bundle} of arguments to be passed to the details view.
     * @param position The identifier of the view to be shown, or -1 for none.
     */
    public void showDetails(int position, Bundle arguments) {
        // The selection is recorded before branching, so it is kept even when neither a pane nor
        // an activity is shown.
        selectedPosition = position;
        selectedArgs = arguments;
        boolean activityShown = true;
        if (isSplitAvailable()) {
            // The returned fragment is kept so back presses and activity results can reach it.
            detailsFragment = SplitPaneManager.getInstance().showDetailsInFrame(
                    this, selectedPosition, selectedArgs, !detailsPaneAdded);
            detailsPaneAdded = true;
        } else if (getUserVisibleHint()) {
            // Only reached when split is unavailable and the fragment is visible to the user;
            // otherwise detailsActivityShown keeps its old value.
            SplitPaneManager splitPaneManager = SplitPaneManager.getInstance();
            int index = selectedPosition;
            Bundle args = selectedArgs;
            SplitPaneController controller = splitPaneManager.getFrameController(this);
            // An index of -1 means nothing is selected, so no activity starts and the flag becomes
            // false. For example, index 3 with the manager enabled stores 3 and the bundle on the
            // controller, then starts the details activity with position 3 plus the bundle's
            // extras.
            if (index != -1 && splitPaneManager.enabled) {
                // Storing the selection on the controller lets onActivityCreated replay it after
                // recreation.
                controller.selectedIndex = index;
                controller.detailsBundle = args;
                AppNavigator appNavigator = Navigator.createFromContext(getActivity()).createActivityNavigatorWithReferrer();
                Intent intent = new Intent(appNavigator.context, FeedItemDetailsActivity.class);
                intent.putExtra("position", index);
                intent.putExtras(args);
                appNavigator.navigate(intent);
            } else {
                activityShown = false;
            }
            detailsActivityShown = activityShown;
        }
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        SplitPaneManager splitPaneManager = SplitPaneManager.getInstance();
        splitView = (BaseSplitView) getView().findViewById(R.id.base_split_view);

        SplitPaneManager.getInstance().getFrameController(this);

        FragmentManager manager = getChildFragmentManager();
        // Looking the master up by tag reuses the one restored after recreation instead of adding
        // a second ShopFeedFragment.
        Fragment fragment = manager.findFragmentByTag("feed_item_master");

        if (fragment == null) {
            FragmentNavigator builder = Navigator.createFromContext(getActivity()).addFragment();
            builder.fragmentManager = manager;
            builder.containerId = R.id.fragment_container;
            builder.addToBackStack = true;
            builder.tag = "feed_item_master";
            builder.animationMode = FragmentNavigator.AnimationMode.NONE;

            fragment = new ShopFeedFragment();
            fragment.setArguments(builder.arguments);
            builder.navigate(fragment);
        }

        masterFragment = fragment;

        if (!isSplitAvailable()) {
            // Ensure that no previously added details fragments remain because of recreation.
            SplitPaneManager.getInstance().removeDetailsFragment(this);
        }

        // The flags must be restored before the check below, which decides whether to discard the
        // old details.
        if (savedInstanceState != null) {
            detailsPaneAdded = savedInstanceState.getBoolean("DETAILS_PANE_ADDED");
            detailsActivityShown = savedInstanceState.getBoolean("DETAILS_ACTIVITY_SHOWN");
        }

        // When neither a pane nor an activity was shown before, any details fragment and
        // controller state are discarded, so the replay below passes on whatever the cleared
        // controller then holds.
        if (!detailsPaneAdded && !detailsActivityShown) {
            splitPaneManager.removeDetailsFragment(this);
            splitPaneManager.clearState(splitPaneManager.getFrameController(this));
        }

        showDetails(splitPaneManager.getFrameController(this).selectedIndex,
                splitPaneManager.getFrameController(this).detailsBundle);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results delivered to this parent fragment are forwarded to both children, because either
        // may have started the request.
        if (masterFragment != null) {
            masterFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (detailsFragment != null) {
            detailsFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_split_frame, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getRetainInstance()) {
            new IllegalStateException("Can't retain instance state in split pane frame fragments. " +
                    "This will cause the details fragment to attach to the wrong activity.");
            Logger.Companion companion = Logger.Companion;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // The manager restores controller state only when split mode is on and the fragment is
        // visible.
        if (isSplitAvailable() && getUserVisibleHint()) {
            SplitPaneManager splitPaneManager = SplitPaneManager.getInstance();
            splitPaneManager.restoreState(splitPaneManager.getFrameController(this), getChildFragmentManager());
        }

        // The flags are always written, so onActivityCreated can read them back on any recreation.
        outState.putBoolean("DETAILS_PANE_ADDED", detailsPaneAdded);
        outState.putBoolean("DETAILS_ACTIVITY_SHOWN", detailsActivityShown);
    }
}
