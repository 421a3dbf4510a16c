package shared.core.mobile.app.util;

import android.view.ViewTreeObserver;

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
}
