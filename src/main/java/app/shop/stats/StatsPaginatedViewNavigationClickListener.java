/*
 * Turns taps on the four paging buttons of a stats navigation layout into calls on each
 * PageChangeListener the layout holds. The tapped view's id picks the callback: previous, first,
 * next or last page. Any other id is ignored. The layout is held only weakly, so a null view or a
 * collected layout makes the click do nothing.
 */
package app.shop.stats;

import android.view.View;

import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.dashboard.stats.StatsPaginatedViewNavigationLayout;

import java.lang.ref.WeakReference;

import app.ui.listeners.SafeClickListener;

public class StatsPaginatedViewNavigationClickListener extends SafeClickListener {

    /**
     * Weak, so this listener does not keep the layout alive; only this reference is read when a
     * click arrives.
     */
    public final WeakReference<StatsPaginatedViewNavigationLayout> layoutRef;

    public StatsPaginatedViewNavigationClickListener(final StatsPaginatedViewNavigationLayout layout,
                                                     final WeakReference<StatsPaginatedViewNavigationLayout> layoutRef) {
        this.layoutRef = layoutRef;
    }

    @Override
    public void onViewClick(final View v) {
        StatsPaginatedViewNavigationLayout layout = layoutRef.get();
        // Both checks come first, because a collected layout has no listener list to walk.
        if (v != null && layout != null) {
            switch (v.getId()) {
                case R.id.paginated_view_page_prev:
                    // Listeners are called in the iteration order of the layout's listeners
                    // collection, and every one is called for each tap.
                    for (StatsPaginatedViewNavigationLayout.PageChangeListener listener : layout.listeners) {
                        listener.onPreviousPageClicked();
                    }
                    break;
                case R.id.paginated_view_page_first:
                    for (StatsPaginatedViewNavigationLayout.PageChangeListener listener : layout.listeners) {
                        listener.onFirstPageClicked();
                    }
                    break;
                case R.id.paginated_view_page_next:
                    for (StatsPaginatedViewNavigationLayout.PageChangeListener listener : layout.listeners) {
                        listener.onNextPageClicked();
                    }
                    break;
                case R.id.paginated_view_page_last:
                    for (StatsPaginatedViewNavigationLayout.PageChangeListener listener : layout.listeners) {
                        listener.onLastPageClicked();
                    }
                    break;
                default:
                // do nothing
            }
        }
    }
}
