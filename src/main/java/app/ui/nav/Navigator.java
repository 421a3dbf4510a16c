/*
 * Builds navigators that share one activity, fragment manager and referrer, all held by the
 * NavigationHelper base. Fragment navigators come in ADD or REPLACE mode and activity navigators
 * as AppNavigator; each call builds a new one and hands it the referrer. The static factories take
 * the referrer from an activity or a fragment. The fragment form uses that fragment's child
 * fragment manager, so its fragment navigation and goBack act within that fragment.
 */
package app.ui.nav;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.etsy.android.lib.logger.referrers.Referrer;
import com.etsy.android.uikit.nav.FragmentNavigator;

import androidx.fragment.app.FragmentActivity;

import app.nav.NavigationHelper;

public class Navigator extends NavigationHelper {

    public Navigator(FragmentActivity activity, Referrer referrer) {
        super(activity, referrer);
    }

    public Navigator(FragmentActivity activity, FragmentManager fm, Referrer referrer) {
        super(activity, fm, referrer);
    }

    /**
     * Each call builds a fresh AppFragmentNavigator in ADD mode, carrying this helper's referrer.
     */
    public AppFragmentNavigator addFragment() {
        AppFragmentNavigator navigator = new AppFragmentNavigator(activity, fragmentManager, FragmentNavigator.FragmentTransactionMode.ADD);
        navigator.referrer = referrer;
        return navigator;
    }

    public AppFragmentNavigator replaceFragment() {
        AppFragmentNavigator navigator = new AppFragmentNavigator(activity, fragmentManager, FragmentNavigator.FragmentTransactionMode.REPLACE);
        navigator.referrer = referrer;
        return navigator;
    }

    /**
     * The dialog builder receives only the activity, not the referrer.
     */
    public DialogBuilder createDialog() {
        return new DialogBuilder(activity);
    }

    public AppNavigator createActivityNavigatorWithReferrer() {
        AppNavigator navigator = new AppNavigator(activity);
        navigator.referrer = referrer;
        return navigator;
    }

    /**
     * Unlike createActivityNavigatorWithReferrer, this takes the referrer from the activity
     * itself, so no helper instance is needed.
     */
    public static AppNavigator createActivityNavigator(FragmentActivity activity) {
        AppNavigator navigator = new AppNavigator(activity);
        navigator.referrer = Referrer.fromActivity(activity);
        return navigator;
    }

    /**
     * The fragment must be attached to an activity, since getActivity returns null otherwise.
     */
    public static Navigator createFromFragment(Fragment fragment) {
        return new Navigator(fragment.getActivity(), fragment.getChildFragmentManager(), Referrer.fromFragment(fragment));
    }

    public static Navigator createFromContext(FragmentActivity activity) {
        return new Navigator(activity, Referrer.fromActivity(activity));
    }

    /**
     * Pops this helper's fragment back stack, or finishes the activity when nothing is left on it.
     */
    public void goBack() {
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        } else {
            finishWithAnimation();
        }
    }
}
