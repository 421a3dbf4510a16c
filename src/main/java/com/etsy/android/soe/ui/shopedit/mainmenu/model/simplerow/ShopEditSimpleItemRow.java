package com.etsy.android.soe.ui.shopedit.mainmenu.model.simplerow;

import android.content.Context;

import app.core.android.seller.ui.shopedit.mainmenu.rows.ShopEditRow;

/**
 * Row whose only state is its view type, so nothing extra needs restoring after unparceling.
 */
public class ShopEditSimpleItemRow implements ShopEditRow {

    public int mViewType;

    public ShopEditSimpleItemRow(int viewType) {
        mViewType = viewType;
    }

    @Override
    public int getViewType() {
        return mViewType;
    }

    @Override
    public void restoreComplexStateIfNecessary(Context context) {
        // No needed. This class has simple state which doesn't require restoring
    }
}
