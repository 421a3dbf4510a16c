/*
 * Shows a shop search box and links it to the shop-home state manager. The constructor styles the
 * SearchView's inner plate and text field, each found by id and skipped if missing. Each bind
 * fills in the manager's display query without submitting it and attaches a new query listener for
 * that manager.
 */
package app.shophome.sections;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.SearchView;

import com.etsy.android.lib.shophome.ShopHomeStateManager;

import app.card.view.BaseCardViewHolder;
import app.resources.AppColorRes;
import app.core.mobile.lib.ClgColorRes;
import app.resources.DimenRes;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.sync.SoeHelpers;

public class ShopSearchViewHolder extends BaseCardViewHolder {

    public final SearchView searchView;

    public ShopSearchViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.shop_home_search, parent, false));

        SearchView searchView = (SearchView) itemView.findViewById(ViewIds.search_box);

        Resources resources = searchView.getResources();
        // One grey serves as both the query text colour and the hint colour.
        int gray60 = resources.getColor(AppColorRes.sk_gray_60);

        // Give the search plate the theme's primary background color
        View background = searchView.findViewById(ViewIds.search_plate);
        // The inner views belong to the SearchView's own layout, so each lookup is null-checked
        // before styling.
        if (background != null) {
            Context bgContext = background.getContext();
            // The plate's background is resolved from a theme attribute, so it follows the current
            // theme rather than a fixed colour.
            int bgResourceId = SoeHelpers.getResourceIdFromAttr(bgContext, ClgColorRes.clg_color_bg_primary);
            background.setBackgroundResource(bgResourceId);
        }

        // Style search text
        EditText searchQuery = (EditText) searchView.findViewById(ViewIds.search_src_text);
        if (searchQuery != null) {
            searchQuery.setTextColor(gray60);
            searchQuery.setHintTextColor(gray60);
            // The dimension is already in pixels, so it is applied with COMPLEX_UNIT_PX to avoid
            // scaling it again.
            searchQuery.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(DimenRes.text_large));
        }

        this.searchView = searchView;
    }

    @Override
    public void bind(Object itemData) {
        ShopHomeStateManager stateManager = (ShopHomeStateManager) itemData;
        SearchView searchView = this.searchView;

        // Passing false shows the query without submitting it, so binding never starts a search.
        searchView.setQuery(stateManager.getDisplayQuery(), false);
        // Each bind replaces the listener, so query events go to the state manager bound last.
        searchView.setOnQueryTextListener(
                new SearchQueryListener(this, searchView, stateManager));
    }
}
