/*
 * When the view is created, the content resolver supplies the listing's title, price and tax flag
 * and its stored variation values, and the values are shown as a plain list. On a pick, the single
 * IppCartListing built in load gets a combined title and is handed to the current sale before the
 * dialog closes.
 */
package com.etsy.android.soe.ui.ipp.currentsale;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.etsy.android.lib.models.apiv3.ipp.IppCartListing;
import com.etsy.android.soe.R;
import com.etsy.android.soe.contentprovider.SOEProvider;
import com.etsy.android.soe.ipp.CurrentSale;
import com.etsy.android.soe.ui.ipp.IppDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks which variation of a listing (ARG_LISTING_ID) is sold: the listing's variation values kept
 * on the device are listed, and the one picked is added to the current sale as a line of the
 * listing named with that value.
 */
public class ChooseVariationsFragment extends IppDialogFragment {

    public static final String ARG_LISTING_ID = "listing_id";

    /**
     * Kept on the fragment instance, so a later view creation loads into the same list; the
     * contains check stops values already there from being added twice.
     */
    private final List<String> values = new ArrayList<>();
    private IppCartListing listing;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ipp_choose_variations, container, false);
        load(getArguments().getString(ARG_LISTING_ID));
        ((TextView) view.findViewById(R.id.ipp_variations_title)).setText(listing.title);
        ListView list = (ListView) view.findViewById(R.id.ipp_variations_list);
        list.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, values));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The line title becomes the ipp_variation_line format of the stored listing title
                // and the picked value.
                listing.title = getString(R.string.ipp_variation_line, listing.title, values.get(position));
                CurrentSale.getInstance().add(listing);
                close();
            }
        });
        return view;
    }

    private void load(String listingId) {
        listing = new IppCartListing();
        listing.listingId = listingId;
        String[] selectionArgs = {listingId};
        // The projection order sets the cursor indexes used below: 0 is title, 1 is price, 2 is
        // is_taxable. If no row matches, the fields other than listingId stay as a new
        // IppCartListing has them.
        Cursor row = getActivity().getContentResolver().query(SOEProvider.ManagedListingsUri.contentUri,
                new String[] {"title", "price", "is_taxable"}, "listing_id = ?", selectionArgs, null);
        if (row != null) {
            if (row.moveToFirst()) {
                listing.title = row.getString(0);
                listing.price = row.getString(1);
                // The stored flag is inverted here: is_taxable 0 gives nonTaxable true.
                listing.nonTaxable = row.getInt(2) == 0;
            }
            row.close();
        }
        Cursor options = getActivity().getContentResolver().query(SOEProvider.InventoryValuesUri.contentUri,
                new String[] {"value"}, "listing_id = ?", selectionArgs, "_id");
        if (options != null) {
            while (options.moveToNext()) {
                String value = options.getString(0);
                if (value != null && !values.contains(value)) {
                    values.add(value);
                }
            }
            options.close();
        }
    }
}
