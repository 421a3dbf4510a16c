/*
 * Collapses the given EtsySearchView when its SearchView reports a close.
 */
package app.ui.listeners;

import androidx.appcompat.widget.SearchView;

import com.etsy.android.uikit.view.EtsySearchView;

public class SearchCloseListener implements SearchView.OnCloseListener {

    public final EtsySearchView searchView;

    public SearchCloseListener(EtsySearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public boolean onClose() {
        searchView.setExpanded(false);
        // Returning true tells SearchView the close is handled, so its default close behavior does
        // not run.
        return true;
    }
}
