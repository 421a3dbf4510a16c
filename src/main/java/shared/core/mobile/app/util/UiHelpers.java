package shared.core.mobile.app.util;

import android.view.ViewTreeObserver;

import androidx.fragment.app.FragmentManager;

import app.nav.NavigationHelper;

/**
 * Small view helpers shared by the UI kit.
 */
public final class UiHelpers {

    private UiHelpers() {
    }

    /**
     * Takes a global layout listener off the observer, if the observer is still alive.
     */
    public static void removeLayoutListener(ViewTreeObserver observer, ViewTreeObserver.OnGlobalLayoutListener listener) {
        if (observer != null && observer.isAlive()) {
            observer.removeOnGlobalLayoutListener(listener);
        }
    }

    /** The key under which a share sheet action is counted, e.g. "share_sheet.action_tapped". */
    public static String buildShareSheetKey(String action) {
        return "share_sheet." + action;
    }

    /** The key of a share sheet action taken with one app, e.g. "share_sheet.action_tapped.com.example". */
    public static String buildShareSheetKey(String action, String packageName) {
        return buildShareSheetKey(action) + "." + packageName;
    }

    /**
     * Goes back one step: pops the fragment back stack when it has entries, otherwise closes the
     * screen with its exit animation.
     */
    public static void handleBackPress(FragmentManager fragmentManager, NavigationHelper navigationHelper) {
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        } else {
            navigationHelper.finishWithAnimation();
        }
    }
}
