/*
 * Feeds SearchView text to the shop home state manager. Each edit updates the display query, and a
 * submit clears the view's focus and records the searched query. Both methods return true to mark
 * the event as handled.
 */
package app.shophome.sections;

import androidx.appcompat.widget.SearchView;

import com.etsy.android.lib.shophome.ShopHomeStateManager;

public class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final SearchView searchView;
    public final ShopHomeStateManager manager;

    public SearchQueryListener(ShopSearchViewHolder holder, SearchView searchView,
            ShopHomeStateManager manager) {
        this.searchView = searchView;
        this.manager = manager;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        searchView.clearFocus();
        manager.setSearchedQuery(query);
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        manager.setDisplayQuery(newText);
        return true;
    }
}
