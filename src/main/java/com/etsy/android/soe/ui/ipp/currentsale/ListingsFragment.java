/*
 * Loads eligible listings from the listings content provider with a CursorLoader and binds title
 * and price into a two-line list. A pick reads the row at that position. A listing with variations
 * has its id passed on to the variation chooser; any other gets a line built from the row and
 * added straight to the current sale. In both cases the hosting activity is finished.
 */
package com.etsy.android.soe.ui.ipp.currentsale;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import androidx.annotation.NonNull;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.etsy.android.lib.models.apiv3.ipp.IppCartListing;
import com.etsy.android.soe.R;
import com.etsy.android.soe.contentprovider.SOEProvider;
import com.etsy.android.soe.ipp.CurrentSale;

import app.ui.fragment.BaseFragment;

/**
 * The shop's listings that can be sold in person, from the synced listings on the device, by
 * title with their price. Picking one adds it to the current sale; one with variations first asks
 * which (ChooseVariationsActivity).
 */
public class ListingsFragment extends BaseFragment implements LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * The cursor adapter needs the _id column. The other columns are read by name in
     * onListingPicked, so they must stay in this projection.
     */
    static final String[] COLUMNS = {"_id", "listing_id", "title", "price", "is_taxable", "has_variations"};

    private SimpleCursorAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = (ListView) inflater.inflate(R.layout.fragment_ipp_listings, container, false);
        adapter = new SimpleCursorAdapter(getActivity(), android.R.layout.simple_list_item_2, null,
                new String[] {"title", "price"}, new int[] {android.R.id.text1, android.R.id.text2}, 0);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter returns its cursor moved to the clicked position, so onListingPicked
                // reads that row.
                onListingPicked((Cursor) adapter.getItem(position));
            }
        });
        return list;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loader id 0 is the only loader; after a configuration change initLoader reconnects to
        // the existing one instead of querying again.
        LoaderManager.getInstance(this).initLoader(0, null, this);
    }

    void onListingPicked(Cursor row) {
        String listingId = row.getString(row.getColumnIndexOrThrow("listing_id"));
        // A nonzero has_variations sends the id to the chooser under the key
        // ChooseVariationsFragment reads from its arguments. In the other branch, is_taxable 0
        // becomes nonTaxable true, as in that fragment.
        if (row.getInt(row.getColumnIndexOrThrow("has_variations")) != 0) {
            Intent intent = new Intent(getActivity(), ChooseVariationsActivity.class);
            intent.putExtra(ChooseVariationsFragment.ARG_LISTING_ID, listingId);
            startActivity(intent);
        } else {
            IppCartListing line = new IppCartListing();
            line.listingId = listingId;
            line.title = row.getString(row.getColumnIndexOrThrow("title"));
            line.price = row.getString(row.getColumnIndexOrThrow("price"));
            line.nonTaxable = row.getInt(row.getColumnIndexOrThrow("is_taxable")) == 0;
            CurrentSale.getInstance().add(line);
        }
        // Runs in both branches, so this screen goes away whether the line was added here or the
        // chooser was started.
        getActivity().finish();
    }

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Only rows with ipp_eligible equal to 1, sorted by title.
        return new CursorLoader(getActivity(), SOEProvider.ManagedListingsUri.contentUri, COLUMNS,
                "ipp_eligible = ?", new String[] {"1"}, "title");
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
        // swapCursor leaves closing the old cursor to the loader, which owns it; onLoaderReset
        // drops the adapter's reference before the loader closes it.
        adapter.swapCursor(data);
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {
        adapter.swapCursor(null);
    }
}
