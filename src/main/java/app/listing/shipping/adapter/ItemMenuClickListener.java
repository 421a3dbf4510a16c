/*
 * Opens a cell's popup menu when its menu button is clicked. ShippingRowFactory.decorateView
 * creates one of these for each cell, with that cell's row views.
 */
package app.listing.shipping.adapter;

import android.view.View;

import app.ui.listeners.SafeClickListener;

public class ItemMenuClickListener extends SafeClickListener {

    public final ShippingRowFactory.RowViews row;

    public ItemMenuClickListener(ShippingRowFactory factory,
                                 ShippingRowFactory.RowViews row) {
        super();
        this.row = row;
    }

    @Override
    public void onViewClick(View v) {

        row.popupMenu.show();
    }

}
