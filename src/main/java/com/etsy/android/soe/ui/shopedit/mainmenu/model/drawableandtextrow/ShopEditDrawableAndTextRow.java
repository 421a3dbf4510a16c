/*
 * A list row holding a text and a drawable, reported to the adapter as view type 6. The
 * two-argument constructor builds an "add" row from a string resource and a plus font icon, while
 * the no-argument one leaves both fields null for the Parcelable reader. Only mText goes through a
 * Parcel, so a restored row has no drawable until setDrawable is called.
 */
package com.etsy.android.soe.ui.shopedit.mainmenu.model.drawableandtextrow;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.core.android.seller.ui.shopedit.mainmenu.rows.ShopEditRow;
import com.etsy.android.lib.util.fonts.EtsyFontIcons;
import com.etsy.android.soe.R;
import icon.font.FontIconDrawable.FontIconBuilder;

public class ShopEditDrawableAndTextRow implements ShopEditRow {

    /**
     * Icon shown beside the text; null when the row was made by the no-argument constructor.
     */
    public Drawable mDrawable;
    /**
     * The row's label, and the only field written to and read from a Parcel.
     */
    public CharSequence mText;

    /**
     * Used by the Parcelable reader, which sets mText afterwards.
     */
    public ShopEditDrawableAndTextRow() {
    }

    /**
     * An "add" row: the given text beside an orange plus icon.
     */
    public ShopEditDrawableAndTextRow(int textRes, Context context) {
        mText = context.getString(textRes);
        // Size and color are resolved from resources, so the Context must carry the app's
        // resources.
        FontIconBuilder builder = FontIconBuilder.from(context.getResources());
        builder.icon = EtsyFontIcons.PLUS;
        builder.sizeRes(R.dimen.shop_edit_text_row_icon_size);
        builder.color(R.color.orange);
        // Built once here; getDrawable returns this same instance on every call until setDrawable
        // replaces it.
        mDrawable = builder.build();
    }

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
