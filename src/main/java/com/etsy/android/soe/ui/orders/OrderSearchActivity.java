/*
 * Runs an order search from a search intent. It takes the query only from ACTION_SEARCH intents,
 * shows a toast when the query has no text, uses the query as the title, and on first creation
 * adds an OrdersSearchFragment with the query under "query".
 */
package com.etsy.android.soe.ui.orders;

import android.app.SearchManager;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.etsy.android.soe.R;
import com.etsy.android.soe.SOEActivity;
import com.etsy.android.uikit.nav.FragmentNavigator;

import app.data.util.TextUtils2;
import app.ui.nav.Navigator;
import net.melsatia.Marker;

public class OrderSearchActivity extends SOEActivity implements Marker {
    public String searchQuery;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // Other actions leave searchQuery null; the screen still opens and the fragment gets a
        // null query.
        if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
            searchQuery = intent.getStringExtra(SearchManager.QUERY);
        }

        // The toast only warns; creation continues either way.
        if (!TextUtils2.hasText(searchQuery)) {
            Toast.makeText(this, R.string.search_no_query, Toast.LENGTH_SHORT).show();
        }

        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        setTitle(searchQuery);
        // On recreation the fragment manager restores the existing fragment with its arguments, so
        // it is added only once.
        if (savedInstanceState == null) {
            FragmentNavigator fragmentBuilder = Navigator.createFromContext(this).addFragment();
            String query = searchQuery;

            // Pass the query to the fragment
            Fragment fragment = new OrdersSearchFragment();
            Bundle args = new Bundle();
            args.putString("query", query);
            fragment.setArguments(args);

            fragmentBuilder.navigate(fragment);
        }
    }
}
