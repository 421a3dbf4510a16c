/*
 * Holds a title and a view type for one text row and serves it to a text row view holder, with no
 * click listener and no state to restore.
 */
package com.etsy.android.soe.ui.shopedit.mainmenu.model;

import android.content.Context;

import app.core.android.seller.ui.shopedit.mainmenu.rows.ShopEditRow;
import app.listing.cards.TextRowViewHolder;

public class ShopEditSectionTextRow implements ShopEditRow, TextRowViewHolder.TextRowContent {

    public CharSequence mTitle;
    public int mViewType;

    /**
     * The no-argument constructor lets the parcel reader create an empty row and then set its
     * public fields directly.
     */
    public ShopEditSectionTextRow() {

    }

    public ShopEditSectionTextRow(CharSequence title, int viewType) {
        mTitle = title;
        mViewType = viewType;
    }

    @Override
    public int getViewType() {
        return mViewType;
    }

    @Override
    public void restoreComplexStateIfNecessary(Context context) {

    }

    @Override
    public CharSequence getText() {
        return mTitle;
    }

    @Override
    public TextRowViewHolder.RowClickListener getListener() {
        return null;
    }
}
