/*
 * Shows a read-only preview of the shop home, reusing BaseShopHomeFragment's list and refresh
 * layout. Its editing, section, listing, sort and action callbacks are left empty, so interactions
 * change nothing. It sets the host's app bar title and assumes the host is a BaseActivity.
 */
package com.etsy.android.soe.ui.shopedit.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.etsy.android.lib.models.ShopSection;
import com.etsy.android.lib.models.datatypes.ShopHomeSortOption;
import com.etsy.android.lib.shophome.vertical.BaseShopHomeFragment;
import com.etsy.android.soe.R;

import net.melsatia.Marker;
import app.builder.BaseActivity;

public class ShopHomePreviewFragment extends BaseShopHomeFragment implements Marker {
    @Override
    public String getTrackingName() {
        return "shop_preview";
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {

        final View view = super.onCreateView(inflater, container, savedInstanceState);

        ((BaseActivity) getActivity()).appBarHelper.setTitleRes(R.string.menu_my_shop);

        return view;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        // super.onViewCreated is not called; this method itself attaches the global layout
        // listener to the recycler view and sets the refresh indicator color.
        layoutListener = new BaseShopHomeFragment.GlobalLayoutListener(this);
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        swipeRefreshLayout.setColorSchemeResources(R.color.clg_color_black);
    }

    @Override
    public void onEditableChanged(final boolean isEditable) {
        // no op
    }

    @Override
    public void onSectionSelected(final ShopSection section) {
        // no op
    }

    public void refreshContent() {
        // no op
    }

    @Override
    public void onListingClicked(String listingId) {
        // no op
    }

    @Override
    public void setActionsEnabled(final boolean enable) {
        // no op
    }

    @Override
    public void onSortOptionSelected(final ShopHomeSortOption option) {
        // no op
    }
}
