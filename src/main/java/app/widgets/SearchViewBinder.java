/*
 * Holds the views of a search screen and sets up an AppCompat SearchView for it. configure wires a
 * query listener, keeps the field expanded, and restyles the magnifier icon, the plate background
 * and the query text size. It finds the SearchView's internal children by id and skips each
 * restyle when its child is missing. configure must run before getQuery, which reads the stored
 * searchView.
 */
package app.widgets;

import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.etsy.android.lib.util.fonts.EtsyFontIcons;
import com.facebook.stetho.R;

import icon.font.FontIconDrawable;

public class SearchViewBinder {
    public View rootView;
    public View footerView;
    public View plateView;
    /** The view that clears the query and the filters; the screen sets its click listener. */
    public View clearView;
    public TextView hintText;
    public TextView queryText;
    public SearchView searchView;

    public SearchViewBinder(View rootView) {
        this.rootView = rootView;
    }

    public String getQuery() {
        // Trims outer spaces, so a query of only spaces comes back empty.
        return searchView.getQuery().toString().trim();
    }

    public SearchViewBinder configure(SearchView searchView, final SearchView.OnQueryTextListener listener) {
        this.searchView = searchView;
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                // With no listener this returns false, leaving the event to SearchView's default
                // handling.
                return listener != null && listener.onQueryTextChange(newText);
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Focus leaves the field on every submit, even when there is no listener.
                SearchViewBinder.this.searchView.clearFocus();
                return listener != null && listener.onQueryTextSubmit(query);
            }
        });

        this.searchView.setFocusable(false);
        // Turning off iconified-by-default keeps the query field expanded instead of collapsing it
        // to an icon.
        searchView.setIconifiedByDefault(false);

        ImageView searchIcon = (ImageView) searchView.findViewById(R.id.search_mag_icon);
        if (searchIcon != null) {
            FontIconDrawable.FontIconBuilder fontIconBuilder = FontIconDrawable.FontIconBuilder.from(searchView.getResources());
            fontIconBuilder.icon = EtsyFontIcons.SEARCH;
            fontIconBuilder.color(com.etsy.android.soe.R.color.grey);
            fontIconBuilder.sizeRes(com.etsy.android.soe.R.dimen.text_large);
            fontIconBuilder.padding = 17;
            searchIcon.setImageDrawable(fontIconBuilder.build());
        }

        View platesearch = searchView.findViewById(R.id.search_plate);
        if (platesearch != null) {
            platesearch.setBackgroundResource(com.etsy.android.soe.R.color.transparent);
        }

        TextView searchText = (TextView) searchView.findViewById(R.id.search_src_text);
        if (searchText != null) {
            // getDimension returns pixels, so the size is set in pixels.
            searchText.setTextSize(TypedValue.COMPLEX_UNIT_PX, searchView.getResources().getDimension(com.etsy.android.soe.R.dimen.text_large));
        }

        return this;
    }
}
