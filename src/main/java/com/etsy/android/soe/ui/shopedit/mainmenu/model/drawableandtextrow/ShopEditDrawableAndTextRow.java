package com.etsy.android.soe.ui.shopedit.mainmenu.model.drawableandtextrow;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.core.android.seller.ui.shopedit.mainmenu.rows.ShopEditRow;

/**
 * Row showing a drawable beside text. Only mText is parceled and restoreComplexStateIfNecessary
 * rebuilds nothing, so mDrawable is null in a row rebuilt from a parcel.
 */
public class ShopEditDrawableAndTextRow implements ShopEditRow {

    public Drawable mDrawable;
    public CharSequence mText;

    @Override
    public int getViewType() {
        // view type of the drawable-and-text row
        return 6;
    }

    public Drawable getDrawable() {
        return mDrawable;
    }

    public CharSequence getText() {
        return mText;
    }

    public void setDrawable(Drawable drawable) {
        mDrawable = drawable;
    }

    public void setText(CharSequence text) {
        mText = text;
    }

    @Override
    public void restoreComplexStateIfNecessary(Context context) {
        // no-op
    }
}
