/*
 * Click listener for the tablet menu's manage action view that passes the click to the fragment's
 * menu handling, so a tap on the view does what selecting the menu item does.
 */
package com.etsy.android.soe.screens.listings.editing;

import android.view.MenuItem;
import android.view.View;

import com.etsy.android.lib.logger.AnalyticsLogAttribute;
import com.etsy.android.soe.ui.fentevan.edit.EditListingFragment;

import app.ui.click.SafeClickListener;

/**
 * The manage action view of the tablet menu: handled as a selection of its menu item.
 */
public class ManageMenuClickListener extends SafeClickListener {
    public final EditListingFragment fragment;
    /**
     * The menu item this view stands for, kept so that a click can be replayed as a selection of
     * it.
     */
    public final MenuItem item;

    public ManageMenuClickListener(EditListingFragment fragment, AnalyticsLogAttribute logAttribute, Object logValue, MenuItem item) {
        super(logAttribute, logValue);
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onViewClick(View view) {
        super.onViewClick(view);
        // The boolean that onOptionsItemSelected returns is ignored here.
        fragment.onOptionsItemSelected(item);
    }
}
