/*
 * Routes split pane screens to their SplitPaneController and places each details fragment, tagged
 * feed_item_details, through a fragment navigator. One lazily created instance maps activity or
 * fragment classes to controllers, and the selection index, details bundle and saved state live on
 * each controller between calls. restoreState captures the details fragment's state, which a later
 * show call applies once and then clears. removeDetailsFragment and clearState drop the fragment
 * or reset the selection.
 */
package app.split.pane.controller;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.SOEFragment;
import com.etsy.android.soe.ui.dashboard.feed.FeedItemDetailsActivity;
import com.etsy.android.soe.ui.dashboard.feed.ShopFeedFrameFragment;
import com.etsy.android.soe.ui.nav.split.SplitPaneDetailsActivity;
import com.etsy.android.soe.ui.nav.split.SplitPaneFrameFragment;
import com.etsy.android.uikit.nav.FragmentNavigator;

import java.util.HashMap;

import app.feed.items.FeedItemFragmentFactory;
import app.log.DebugFlags;
import app.log.Logger;
import app.resources.BoolRes;
import app.ui.nav.AppFragmentNavigator;
import app.ui.nav.Navigator;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentActivity;

@Deprecated
public class SplitPaneManager {

  public static SplitPaneManager instance;
  /**
   * Created on the first call and reused afterwards; because the constructor is public, separately
   * built instances have their own controller map.
   */
  public static SplitPaneManager getInstance() {
    if (instance == null) {
      instance = new SplitPaneManager();
    }
    return instance;
  }

  // --

  public final HashMap<Class, SplitPaneController> controllers = new HashMap<>();
  public boolean enabled = true;

  // --

  public SplitPaneManager() {
    final FeedItemFragmentFactory feedItemFragmentFactory = new FeedItemFragmentFactory();

    // One FeedItemFragmentFactory serves both classes, so the details activity and the frame
    // fragment share the same selection and saved state.
    controllers.put(FeedItemDetailsActivity.class, feedItemFragmentFactory);
    controllers.put(ShopFeedFrameFragment.class, feedItemFragmentFactory);
  }

  /**
   * Returns the controller to the no-selection state (index -1) and drops any saved state and
   * bundle.
   */
  public final void clearState (SplitPaneController controller) {
    controller.savedState = null;
    controller.selectedIndex = -1;
    controller.detailsBundle = null;
  }

  // --

  public final SplitPaneController getController (Class clazz) {
    // The lookup uses the exact runtime class, so a subclass of a registered class is not found
    // and triggers the exception below.
    SplitPaneController controller = controllers.get(clazz);

    if (controller == null) {
      throw new IllegalStateException("Class " + clazz + " hasn't been registered with a SplitPaneController in SplitPaneManager.registerControllers");
    }

    return controller;
  }

  public final SplitPaneController getDetailsController(SplitPaneDetailsActivity detailsActivity) {
    if (detailsActivity == null) {
      throw new IllegalArgumentException("detailsActivity is null");
    }
    return getController(detailsActivity.getClass());
  }

  public final SplitPaneController getFrameController(SplitPaneFrameFragment frameFragment) {
    if (frameFragment == null) {
      throw new IllegalArgumentException("frameFragment is null");
    }
    return getController(frameFragment.getClass());
  }

  // --

  public void removeDetailsFragment (SplitPaneFrameFragment splitPaneFrameFragment) {
    // throws if the fragment isn't registered
    getFrameController(splitPaneFrameFragment);

    //Remove fragment
    FragmentManager fragmentManager = splitPaneFrameFragment.getChildFragmentManager();
    // The tag matches the one both show methods assign, and the child fragment manager commits the
    // removal asynchronously.
    Fragment detailsFragment = fragmentManager.findFragmentByTag("feed_item_details");
    if (detailsFragment != null) {
      FragmentTransaction ft = fragmentManager.beginTransaction();
      ft.remove(detailsFragment);
      ft.commit();
    }
  }

  // --

  public final void restoreState(SplitPaneController controller, FragmentManager fm) {
    // The cast throws ClassCastException for any controller that is not a FeedItemFragmentFactory.
    FeedItemFragmentFactory feedItemFragmentFactory = (FeedItemFragmentFactory) controller;
    Fragment detailsFragment = fm.findFragmentByTag("feed_item_details");
    if (detailsFragment != null) {
      // Despite the method name, this saves rather than restores: the state is stored on the
      // controller for a later show call to apply.
      controller.savedState = fm.saveFragmentInstanceState(detailsFragment);
    }
  }

  public Fragment showDetailsPane(SplitPaneDetailsActivity detailsActivity, int index, Bundle detailsBundle, boolean isFirstView) {
    SplitPaneController controller = getDetailsController(detailsActivity);

    // The index is stored before the check, so a call with index -1 clears the selection, pops or
    // finishes the activity and returns null.
    controller.selectedIndex = index;
    controller.detailsBundle = detailsBundle;
    final boolean hasSelection = controller.hasSelection();

    if (!hasSelection) {
      Logger.DEFAULT.logMessage("SplitPaneDetailsActivity show details paned with no selected details. Finishing.");

      detailsActivity.popBackStackOrFinish();

      return null;
    }

    // set up fragment routing
    final AppFragmentNavigator fragmentNavigator;
    if (isFirstView) {
      Logger.DEFAULT.logDebug("showDetailsPane is first View - addFragment()");
      fragmentNavigator = Navigator.createFromContext(detailsActivity).addFragment();
    } else {
      Logger.DEFAULT.logDebug("showDetailsPane is NOT first View - replaceFragment()");
      fragmentNavigator = Navigator.createFromContext(detailsActivity).replaceFragment();
    }

    // Saved state is applied only when the width_960 boolean resource is true, and it is cleared
    // once handed to the navigator, so it is used a single time.
    if (detailsActivity.getResources().getBoolean(BoolRes.width_960)) {
      // restore fragment state
      if (controller.savedState != null) {
        fragmentNavigator.initialState = controller.savedState;
        controller.savedState = null;
      }
    }

    // config fragment routing
    fragmentNavigator.addToBackStack = false;
    // The fragment is shown without animation and gets the tag that restoreState and
    // removeDetailsFragment look up.
    fragmentNavigator.animationMode = FragmentNavigator.AnimationMode.NONE;
    fragmentNavigator.tag = "feed_item_details";

    // route fragment
    return controller.createFragment(fragmentNavigator, index, detailsBundle);
  }

  public Fragment showDetailsInFrame(SplitPaneFrameFragment frameFragment, int index, Bundle detailsBundle, boolean isFirstView) {
    final SplitPaneController controller = getFrameController(frameFragment);
    final FragmentActivity activity = frameFragment.getActivity();

    DebugFlags.isDebug();

    // set up fragment routing
    final AppFragmentNavigator fragmentNavigator;
    if (isFirstView) {
      fragmentNavigator = Navigator.createFromContext(activity).addFragment();
    } else {
      fragmentNavigator = Navigator.createFromContext(activity).replaceFragment();
    }

    //Restore state before updating selected state data
    final Fragment.SavedState savedState;
    // State is read before selectedIndex changes, so it is reused only when the same index is
    // shown again. Example: with selectedIndex 3 and saved state S, showing 3 applies S and clears
    // it, while showing 5 applies nothing and leaves S stored.
    if (index == controller.selectedIndex) {
      savedState = controller.savedState;
    } else {
      savedState = null;
    }

    // update the selection state
    controller.selectedIndex = index;
    controller.detailsBundle = detailsBundle;
    final boolean hasSelection = controller.hasSelection();

    // restore fragment state
    if (savedState != null && hasSelection) {
      fragmentNavigator.initialState = savedState;
      controller.savedState = null;
    }

    // config fragment routing
    fragmentNavigator.addToBackStack = false;
    // Routes into the frame's child fragment manager and its detail container rather than the
    // activity's own manager.
    fragmentNavigator.fragmentManager = frameFragment.getChildFragmentManager();
    fragmentNavigator.containerId = R.id.fragment_detail_container;
    fragmentNavigator.tag = "feed_item_details";
    fragmentNavigator.animationMode = FragmentNavigator.AnimationMode.NONE;

    // route fragment
    if (hasSelection) {
      return controller.createFragment(fragmentNavigator, index, detailsBundle);
    } else {
      //Create empty details
      Fragment emptyDetailsFragment = new SOEFragment();
      // With index -1, a plain SOEFragment is navigated into the detail container and returned, so
      // unlike showDetailsPane this method never returns null.
      fragmentNavigator.navigate(emptyDetailsFragment);

      return emptyDetailsFragment;
    }
  }
}
